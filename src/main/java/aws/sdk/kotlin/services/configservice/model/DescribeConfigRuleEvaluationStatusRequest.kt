/*
 * Holds the rule-name filter and paging inputs for a rule evaluation status query as an immutable
 * value made by its nested Builder. New instances come from the companion invoke DSL or from copy,
 * which preloads a Builder with the current values, applies the block and builds, leaving the
 * source unchanged.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeConfigRuleEvaluationStatusRequest private constructor(builder: Builder) {
    val configRuleNames: List<String>? = builder.configRuleNames
    val limit: Int? = builder.limit
    val nextToken: String? = builder.nextToken

    inline fun copy(block: Builder.() -> Unit = {}): DescribeConfigRuleEvaluationStatusRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("DescribeConfigRuleEvaluationStatusRequest(")
        append("configRuleNames=$configRuleNames,")
        append("limit=$limit,")
        append("nextToken=$nextToken)")
    }

    /**
     * Each step multiplies by 31 and adds the next field, with nulls counting as 0, so with only
     * limit = 5 the result runs 0, 5, then 155.
     */
    override fun hashCode(): Int {
        var result = configRuleNames?.hashCode() ?: 0
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeConfigRuleEvaluationStatusRequest

        if (configRuleNames != other.configRuleNames) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeConfigRuleEvaluationStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var configRuleNames: List<String>? = null
        var limit: Int? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        /**
         * Seeds every field from x so copy keeps the values its block does not touch, and the list
         * reference is shared rather than duplicated.
         */
        @PublishedApi
        internal constructor(x: DescribeConfigRuleEvaluationStatusRequest) : this() {
            this.configRuleNames = x.configRuleNames
            this.limit = x.limit
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): DescribeConfigRuleEvaluationStatusRequest = DescribeConfigRuleEvaluationStatusRequest(this)

        // No fields need correcting; returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
