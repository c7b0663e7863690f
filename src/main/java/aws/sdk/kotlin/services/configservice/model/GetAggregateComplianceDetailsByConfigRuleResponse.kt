/*
 * Carries an optional list of aggregate evaluation results and an optional nextToken as an
 * immutable value built through the nested builder. The companion invoke and copy both run a
 * caller's lambda on a builder and then call build, which hands the builder to the private
 * constructor. Equality and hashing use both fields in the same order, so equal instances hash
 * alike.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAggregateComplianceDetailsByConfigRuleResponse private constructor(builder: Builder) {
    public val aggregateEvaluationResults: List<AggregateEvaluationResult>? = builder.aggregateEvaluationResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAggregateComplianceDetailsByConfigRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateComplianceDetailsByConfigRuleResponse(")
        append("aggregateEvaluationResults=$aggregateEvaluationResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Computes 31 * listHash + tokenHash with 0 for null, so a response with both fields null
        // hashes to 0.
        var result = aggregateEvaluationResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateComplianceDetailsByConfigRuleResponse

        if (aggregateEvaluationResults != other.aggregateEvaluationResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetAggregateComplianceDetailsByConfigRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregateEvaluationResults: List<AggregateEvaluationResult>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAggregateComplianceDetailsByConfigRuleResponse) : this() {
            // Assigns the list reference itself, so a copy shares the source's list object rather
            // than holding its own.
            this.aggregateEvaluationResults = x.aggregateEvaluationResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateComplianceDetailsByConfigRuleResponse = GetAggregateComplianceDetailsByConfigRuleResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
