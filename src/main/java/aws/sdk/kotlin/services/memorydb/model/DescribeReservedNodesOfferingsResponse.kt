/*
 * Holds one page of reserved node offerings and the token for the next page, as an immutable
 * value. The private constructor takes both fields from the nested Builder. That builder is filled
 * either by the companion invoke block or by copy, which preloads the current values before
 * applying changes.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeReservedNodesOfferingsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val reservedNodesOfferings: List<ReservedNodesOffering>? = builder.reservedNodesOfferings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeReservedNodesOfferingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeReservedNodesOfferingsResponse(")
        append("nextToken=$nextToken,")
        append("reservedNodesOfferings=$reservedNodesOfferings")
        append(")")
    }

    override fun hashCode(): Int {
        // nextToken is folded first here, so the result is 31 * tokenHash + listHash, with 0 for a
        // null field.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (reservedNodesOfferings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Same-class check first. After that, the list comparison follows the list's own
        // element-by-element equality in order.
        if (other == null || this::class != other::class) return false

        other as DescribeReservedNodesOfferingsResponse

        if (nextToken != other.nextToken) return false
        if (reservedNodesOfferings != other.reservedNodesOfferings) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeReservedNodesOfferingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var reservedNodesOfferings: List<ReservedNodesOffering>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReservedNodesOfferingsResponse) : this() {
            this.nextToken = x.nextToken
            // Only the list reference is carried over, so the copy and its source share one list
            // object.
            this.reservedNodesOfferings = x.reservedNodesOfferings
        }

        @PublishedApi
        internal fun build(): DescribeReservedNodesOfferingsResponse = DescribeReservedNodesOfferingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
