/*
 * Describes a query for compliance by config rule: an optional filter of compliance types,
 * optional rule names and a continuation token. A caller writes
 * DescribeComplianceByConfigRuleRequest { ... }, and that invoke runs the block on a fresh Builder
 * and then builds. copy does the same starting from an existing instance. All three fields are
 * optional here, and an unset field simply stays null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeComplianceByConfigRuleRequest private constructor(builder: Builder) {
    public val complianceTypes: List<ComplianceType>? = builder.complianceTypes
    public val configRuleNames: List<String>? = builder.configRuleNames
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeComplianceByConfigRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeComplianceByConfigRuleRequest(")
        append("complianceTypes=$complianceTypes,")
        append("configRuleNames=$configRuleNames,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order. With an empty complianceTypes and the rest null:
        // 1, then 31*1 + 0 = 31, then 31*31 + 0 = 961. With all fields null the hash is 0.
        var result = complianceTypes?.hashCode() ?: 0
        result = 31 * result + (configRuleNames?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeComplianceByConfigRuleRequest

        if (complianceTypes != other.complianceTypes) return false
        // List equality is order-sensitive, so ["a","b"] and ["b","a"] make different requests.
        if (configRuleNames != other.configRuleNames) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeComplianceByConfigRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceTypes: List<ComplianceType>? = null
        public var configRuleNames: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies references field by field. Assigning a new list on the builder afterwards leaves
        // the source instance unchanged.
        @PublishedApi
        internal constructor(x: DescribeComplianceByConfigRuleRequest) : this() {
            this.complianceTypes = x.complianceTypes
            this.configRuleNames = x.configRuleNames
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeComplianceByConfigRuleRequest = DescribeComplianceByConfigRuleRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
