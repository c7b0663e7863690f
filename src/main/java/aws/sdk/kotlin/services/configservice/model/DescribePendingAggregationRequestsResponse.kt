/*
 * Immutable value holding a page token and a list of pending aggregation requests, created only
 * through its nested Builder. The companion invoke and copy both fill a Builder inside a lambda
 * and call build, which hands the builder to the private constructor that reads each field once.
 * equals, hashCode and toString all use the same two fields, so instances with an equal token and
 * equal list contents compare equal.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribePendingAggregationRequestsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val pendingAggregationRequests: List<PendingAggregationRequest>? = builder.pendingAggregationRequests

    public companion object {
        /**
         * Starts from a blank builder, so any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribePendingAggregationRequestsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribePendingAggregationRequestsResponse(")
        append("nextToken=$nextToken,")
        append("pendingAggregationRequests=$pendingAggregationRequests")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Null fields count as 0, so with both fields null the hash is 0.
        result = 31 * result + (pendingAggregationRequests?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribePendingAggregationRequestsResponse

        if (nextToken != other.nextToken) return false
        if (pendingAggregationRequests != other.pendingAggregationRequests) return false

        return true
    }

    /**
     * Leaves this instance unchanged, and the new object gets the same list reference unless the
     * block assigns another.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribePendingAggregationRequestsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var pendingAggregationRequests: List<PendingAggregationRequest>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribePendingAggregationRequestsResponse) : this() {
            this.nextToken = x.nextToken
            this.pendingAggregationRequests = x.pendingAggregationRequests
        }

        @PublishedApi
        internal fun build(): DescribePendingAggregationRequestsResponse = DescribePendingAggregationRequestsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
