/*
 * Wraps one page of aggregation authorizations and the token for the following page. Objects are
 * built only through Builder, via the companion invoke or copy, and are read-only afterwards.
 * toString, hashCode and equals walk the list first and then the token, so any change to the field
 * set must be reflected in all three.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAggregationAuthorizationsResponse private constructor(builder: Builder) {
    public val aggregationAuthorizations: List<AggregationAuthorization>? = builder.aggregationAuthorizations
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeAggregationAuthorizationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAggregationAuthorizationsResponse(")
        append("aggregationAuthorizations=$aggregationAuthorizations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aggregationAuthorizations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class test means equality holds only between two instances of this very type,
        // never across different response types with matching fields.
        if (other == null || this::class != other::class) return false

        other as DescribeAggregationAuthorizationsResponse

        // Lists compare element by element in order, so the same authorizations in a different
        // order count as unequal.
        if (aggregationAuthorizations != other.aggregationAuthorizations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The new instance shares the list object with this one unless the block assigns a new list.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeAggregationAuthorizationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregationAuthorizations: List<AggregationAuthorization>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAggregationAuthorizationsResponse) : this() {
            this.aggregationAuthorizations = x.aggregationAuthorizations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAggregationAuthorizationsResponse = DescribeAggregationAuthorizationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
