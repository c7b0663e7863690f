/*
 * Immutable input for buying a reserved nodes offering, holding an optional node count,
 * reservation id, offering id and tag list. Every field is nullable and the constructor checks
 * none of them, so any combination builds. Callers fill a Builder through the companion invoke or
 * copy, and build turns it into the fixed instance.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PurchaseReservedNodesOfferingRequest private constructor(builder: Builder) {
    public val nodeCount: Int? = builder.nodeCount
    public val reservationId: String? = builder.reservationId
    public val reservedNodesOfferingId: String? = builder.reservedNodesOfferingId
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PurchaseReservedNodesOfferingRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PurchaseReservedNodesOfferingRequest(")
        append("nodeCount=$nodeCount,")
        append("reservationId=$reservationId,")
        append("reservedNodesOfferingId=$reservedNodesOfferingId,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // nodeCount is used directly as its own hash. Example: nodeCount 3 with all other fields
        // null gives 3, then 93, then 2883, and finally 89373.
        var result = nodeCount ?: 0
        result = 31 * result + (reservationId?.hashCode() ?: 0)
        result = 31 * result + (reservedNodesOfferingId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PurchaseReservedNodesOfferingRequest

        if (nodeCount != other.nodeCount) return false
        if (reservationId != other.reservationId) return false
        if (reservedNodesOfferingId != other.reservedNodesOfferingId) return false
        // List equality compares tags element by element in order. Two requests holding the same
        // tags in a different order are therefore not equal.
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PurchaseReservedNodesOfferingRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nodeCount: Int? = null
        public var reservationId: String? = null
        public var reservedNodesOfferingId: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PurchaseReservedNodesOfferingRequest) : this() {
            this.nodeCount = x.nodeCount
            this.reservationId = x.reservationId
            this.reservedNodesOfferingId = x.reservedNodesOfferingId
            // The tags list reference is reused as is, so a copy shares the same list object with
            // the instance it came from.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PurchaseReservedNodesOfferingRequest = PurchaseReservedNodesOfferingRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
