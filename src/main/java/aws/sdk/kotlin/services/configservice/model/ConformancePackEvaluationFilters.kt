/*
 * Holds optional filters for a conformance pack evaluation: a compliance type, rule names,
 * resource ids and a resource type. The Builder collects them through invoke or copy, and build
 * hands them to the private constructor. equals and hashCode compare all four.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConformancePackEvaluationFilters private constructor(builder: Builder) {
    /**
     * This field uses ComplianceType, while ConformancePackEvaluationResult uses
     * ConformancePackComplianceType for its complianceType, so the two values are different types
     * and cannot be swapped for each other.
     */
    public val complianceType: ComplianceType? = builder.complianceType
    /**
     * A null list and an empty list are distinct here. equals treats them as unequal, and hashCode
     * gives 0 for null but 1 for an empty list.
     */
    public val configRuleNames: List<String>? = builder.configRuleNames
    public val resourceIds: List<String>? = builder.resourceIds
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConformancePackEvaluationFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackEvaluationFilters(")
        append("complianceType=$complianceType,")
        append("configRuleNames=$configRuleNames,")
        append("resourceIds=$resourceIds,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * For example, with only resourceType = "a" set, the running value is 0, 0, 0 and then 97.
     */
    override fun hashCode(): Int {
        var result = complianceType?.hashCode() ?: 0
        result = 31 * result + (configRuleNames?.hashCode() ?: 0)
        result = 31 * result + (resourceIds?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConformancePackEvaluationFilters

        if (complianceType != other.complianceType) return false
        if (configRuleNames != other.configRuleNames) return false
        if (resourceIds != other.resourceIds) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConformancePackEvaluationFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceType: ComplianceType? = null
        public var configRuleNames: List<String>? = null
        public var resourceIds: List<String>? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        // Copies the four values from an existing filter, for use by copy.
        @PublishedApi
        internal constructor(x: ConformancePackEvaluationFilters) : this() {
            this.complianceType = x.complianceType
            this.configRuleNames = x.configRuleNames
            this.resourceIds = x.resourceIds
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ConformancePackEvaluationFilters = ConformancePackEvaluationFilters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
