/*
 * Immutable output of a reserved-node purchase, wrapping a single optional ReservedNode. Its
 * Builder accepts the node either as a finished object or through a nested ReservedNode builder
 * block. Instances are made through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PurchaseReservedNodesOfferingResponse private constructor(builder: Builder) {
    public val reservedNode: ReservedNode? = builder.reservedNode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PurchaseReservedNodesOfferingResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PurchaseReservedNodesOfferingResponse(")
        append("reservedNode=$reservedNode")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is that field's hash, or 0 when reservedNode is null.
        var result = reservedNode?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PurchaseReservedNodesOfferingResponse

        if (reservedNode != other.reservedNode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PurchaseReservedNodesOfferingResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reservedNode: ReservedNode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PurchaseReservedNodesOfferingResponse) : this() {
            this.reservedNode = x.reservedNode
        }

        @PublishedApi
        internal fun build(): PurchaseReservedNodesOfferingResponse = PurchaseReservedNodesOfferingResponse(this)

        // Builds a new ReservedNode from an empty ReservedNode.Builder and replaces the current
        // value. Fields of a reservedNode set earlier are not merged in, so pass every needed
        // field in one call.
        public fun reservedNode(block: ReservedNode.Builder.() -> Unit) {
            this.reservedNode = ReservedNode.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
