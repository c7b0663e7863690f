/*
 * Holds a page of per-rule compliance results and the token for the next page. Like the other
 * model types, it gets its values only from Builder.build, through the companion invoke or copy,
 * and exposes them as read-only properties. equals, hashCode and toString all depend on exactly
 * these two fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeComplianceByConfigRuleResponse private constructor(builder: Builder) {
    public val complianceByConfigRules: List<ComplianceByConfigRule>? = builder.complianceByConfigRules
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeComplianceByConfigRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeComplianceByConfigRuleResponse(")
        append("complianceByConfigRules=$complianceByConfigRules,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: a null list with token "t" gives 0, then 31*0 + "t".hashCode(), so the hash is
        // just the token's hash.
        var result = complianceByConfigRules?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or any other runtime class returns false before the cast on the next
        // line, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeComplianceByConfigRuleResponse

        if (complianceByConfigRules != other.complianceByConfigRules) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeComplianceByConfigRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceByConfigRules: List<ComplianceByConfigRule>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeComplianceByConfigRuleResponse) : this() {
            this.complianceByConfigRules = x.complianceByConfigRules
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeComplianceByConfigRuleResponse = DescribeComplianceByConfigRuleResponse(this)

        // Hands back this builder as-is, leaving the nulls or values already set in place.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
