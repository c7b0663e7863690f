/*
 * Immutable holder for an optional token string and an optional list of RuleExecutionDetail
 * values. It is built only through its Builder, whose constructors are internal, so code outside
 * the module goes through the companion invoke or through copy.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRuleExecutionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val ruleExecutionDetails: List<RuleExecutionDetail>? = builder.ruleExecutionDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRuleExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRuleExecutionsResponse(")
        append("nextToken=$nextToken,")
        append("ruleExecutionDetails=$ruleExecutionDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes as 0, while an empty list hashes as 1. The two cases therefore also
        // give different hashes, in line with equals.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (ruleExecutionDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRuleExecutionsResponse

        if (nextToken != other.nextToken) return false
        if (ruleExecutionDetails != other.ruleExecutionDetails) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRuleExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var ruleExecutionDetails: List<RuleExecutionDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRuleExecutionsResponse) : this() {
            // The copy constructor assigns the existing list reference rather than duplicating it.
            // The new instance and the original share one list object.
            this.nextToken = x.nextToken
            this.ruleExecutionDetails = x.ruleExecutionDetails
        }

        @PublishedApi
        internal fun build(): ListRuleExecutionsResponse = ListRuleExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
