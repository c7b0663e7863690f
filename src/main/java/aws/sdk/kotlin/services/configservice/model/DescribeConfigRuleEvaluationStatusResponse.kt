/*
 * Immutable result holding a list of rule evaluation statuses and a pagination token, made only
 * through the nested Builder. The companion invoke creates an empty Builder, runs the caller's
 * block on it and calls build(), which hands the builder to the private constructor that reads
 * each field once. copy() instead seeds a Builder from an existing instance, so fields the block
 * leaves alone carry over. equals, hashCode and toString all cover both fields and treat null as
 * an ordinary value.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigRuleEvaluationStatusResponse private constructor(builder: Builder) {
    /**
     * Status information about your Config rules.
     */
    public val configRulesEvaluationStatus: List<ConfigRuleEvaluationStatus>? = builder.configRulesEvaluationStatus
    /**
     * The string that you use in a subsequent request to get the next page of results in a paginated response.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("DescribeConfigRuleEvaluationStatusResponse(")
        append("configRulesEvaluationStatus=$configRulesEvaluationStatus,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configRulesEvaluationStatus?.hashCode() ?: 0
        // Null counts as 0 and each field is folded in as 31 * result + hash, so an instance with
        // both fields null hashes to 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigRuleEvaluationStatusResponse

        if (configRulesEvaluationStatus != other.configRulesEvaluationStatus) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The receiver is never changed, and an empty block returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeConfigRuleEvaluationStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Status information about your Config rules.
         */
        public var configRulesEvaluationStatus: List<ConfigRuleEvaluationStatus>? = null
        /**
         * The string that you use in a subsequent request to get the next page of results in a paginated response.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigRuleEvaluationStatusResponse) : this() {
            this.configRulesEvaluationStatus = x.configRulesEvaluationStatus
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigRuleEvaluationStatusResponse = DescribeConfigRuleEvaluationStatusResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConfigRuleEvaluationStatusResponse = Builder().apply(block).build()
    }
}
