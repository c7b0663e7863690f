/*
 * Holds an optional compliance type and an optional list of rule names as one immutable filter
 * value. It is built through the nested Builder, via the companion invoke or copy. Equality and
 * hashing cover both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConformancePackComplianceFilters private constructor(builder: Builder) {
    public val complianceType: ComplianceType? = builder.complianceType
    /**
     * Keeps the list reference the builder held at build time, so later changes to a mutable list
     * that was passed in show through here.
     */
    public val configRuleNames: List<String>? = builder.configRuleNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConformancePackComplianceFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackComplianceFilters(")
        append("complianceType=$complianceType,")
        append("configRuleNames=$configRuleNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = complianceType?.hashCode() ?: 0
        result = 31 * result + (configRuleNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConformancePackComplianceFilters

        if (complianceType != other.complianceType) return false
        // List equality compares elements in order, so the same rule names in a different order
        // make two filters unequal.
        if (configRuleNames != other.configRuleNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConformancePackComplianceFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceType: ComplianceType? = null
        public var configRuleNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConformancePackComplianceFilters) : this() {
            this.complianceType = x.complianceType
            this.configRuleNames = x.configRuleNames
        }

        @PublishedApi
        internal fun build(): ConformancePackComplianceFilters = ConformancePackComplianceFilters(this)

        // Returns the builder unchanged, with no defaults filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
