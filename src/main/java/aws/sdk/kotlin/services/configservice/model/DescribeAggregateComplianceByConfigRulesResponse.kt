/*
 * Returns an optional list of AggregateComplianceByConfigRule entries together with an optional
 * nextToken, both taken as-is from a Builder when build calls the private constructor. Instances
 * come from the companion invoke or from copy, which carries over the list reference and token
 * before applying the caller's lambda.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAggregateComplianceByConfigRulesResponse private constructor(builder: Builder) {
    public val aggregateComplianceByConfigRules: List<AggregateComplianceByConfigRule>? = builder.aggregateComplianceByConfigRules
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeAggregateComplianceByConfigRulesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAggregateComplianceByConfigRulesResponse(")
        append("aggregateComplianceByConfigRules=$aggregateComplianceByConfigRules,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Starts from the list's hash, or 0 if the list is null, then adds the token with a factor of
     * 31; an empty list contributes 1, so an empty list and a null list hash differently.
     */
    override fun hashCode(): Int {
        var result = aggregateComplianceByConfigRules?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAggregateComplianceByConfigRulesResponse

        // Lists compare element by element in order, so the same entries in a different order are
        // not equal.
        if (aggregateComplianceByConfigRules != other.aggregateComplianceByConfigRules) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeAggregateComplianceByConfigRulesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregateComplianceByConfigRules: List<AggregateComplianceByConfigRule>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAggregateComplianceByConfigRulesResponse) : this() {
            // Copies the reference, not the list contents, so both objects point at one list.
            this.aggregateComplianceByConfigRules = x.aggregateComplianceByConfigRules
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAggregateComplianceByConfigRulesResponse = DescribeAggregateComplianceByConfigRulesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
