/*
 * Describes a query for reserved node offerings: an optional offering id, a page size and a
 * continuation token. The request is immutable once built. Its fields are staged on the nested
 * Builder, either from scratch through the companion invoke block or from an existing request
 * through copy. build then passes the builder to the private constructor, which reads each field
 * once.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeReservedNodesOfferingsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val reservedNodesOfferingId: String? = builder.reservedNodesOfferingId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeReservedNodesOfferingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeReservedNodesOfferingsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("reservedNodesOfferingId=$reservedNodesOfferingId")
        append(")")
    }

    override fun hashCode(): Int {
        // Example with maxResults = 20 and both strings null: 20, then 620, then 19220. Int
        // overflow in the multiply wraps silently.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (reservedNodesOfferingId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so objects of other types never compare equal, whatever
        // their contents.
        if (other == null || this::class != other::class) return false

        other as DescribeReservedNodesOfferingsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (reservedNodesOfferingId != other.reservedNodesOfferingId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeReservedNodesOfferingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nothing here limits maxResults to positive values. Whatever Int is set, negatives
        // included, reaches the built request unchanged.
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var reservedNodesOfferingId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReservedNodesOfferingsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.reservedNodesOfferingId = x.reservedNodesOfferingId
        }

        // Internal, yet reachable from the public inline invoke because of @PublishedApi. Every
        // instance is created through this call.
        @PublishedApi
        internal fun build(): DescribeReservedNodesOfferingsRequest = DescribeReservedNodesOfferingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
