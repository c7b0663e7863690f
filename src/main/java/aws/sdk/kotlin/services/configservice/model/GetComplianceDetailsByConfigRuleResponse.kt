/*
 * Holds one page of evaluation results for a config rule together with the token for the following
 * page. The value is immutable and made from a mutable Builder. The companion invoke and copy run
 * a block on a builder and then call build(), whose private constructor reads each builder field
 * once. Equality and hashing use the result list and then the token.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetComplianceDetailsByConfigRuleResponse private constructor(builder: Builder) {
    public val evaluationResults: List<EvaluationResult>? = builder.evaluationResults
    /**
     * Kept exactly as the builder held it. No check ties its presence to whether evaluationResults
     * is empty.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComplianceDetailsByConfigRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceDetailsByConfigRuleResponse(")
        append("evaluationResults=$evaluationResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = evaluationResults?.hashCode() ?: 0
        // With a results hash r and a null token the result is 31*r + 0. Two responses with equal
        // lists but different tokens differ both here and in equals.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceDetailsByConfigRuleResponse

        if (evaluationResults != other.evaluationResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetComplianceDetailsByConfigRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var evaluationResults: List<EvaluationResult>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetComplianceDetailsByConfigRuleResponse) : this() {
            this.evaluationResults = x.evaluationResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetComplianceDetailsByConfigRuleResponse = GetComplianceDetailsByConfigRuleResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
