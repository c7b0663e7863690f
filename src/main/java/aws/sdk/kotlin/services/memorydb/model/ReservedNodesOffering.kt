/*
 * Immutable description of a reserved nodes offering: duration, fixed price, node type, offering
 * type, recurring charges and offering id, all optional. It shares several fields with
 * ReservedNode but has no ARN, count, reservation id, start time or state. Instances are built
 * only through Builder. equals, hashCode and toString cover the six fields in declaration order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReservedNodesOffering private constructor(builder: Builder) {
    public val duration: Int? = builder.duration
    public val fixedPrice: Double? = builder.fixedPrice
    public val nodeType: String? = builder.nodeType
    public val offeringType: String? = builder.offeringType
    /**
     * Each element is a RecurringCharge. equals compares the list in element order, and toString
     * prints it in that order.
     */
    public val recurringCharges: List<RecurringCharge>? = builder.recurringCharges
    public val reservedNodesOfferingId: String? = builder.reservedNodesOfferingId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReservedNodesOffering = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReservedNodesOffering(")
        append("duration=$duration,")
        append("fixedPrice=$fixedPrice,")
        append("nodeType=$nodeType,")
        append("offeringType=$offeringType,")
        append("recurringCharges=$recurringCharges,")
        append("reservedNodesOfferingId=$reservedNodesOfferingId")
        append(")")
    }

    override fun hashCode(): Int {
        // duration, an Int, starts the hash directly. Example: duration 1 and fixedPrice null give
        // 1, then 31*1 + 0 = 31 after the next line.
        var result = duration ?: 0
        result = 31 * result + (fixedPrice?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (offeringType?.hashCode() ?: 0)
        result = 31 * result + (recurringCharges?.hashCode() ?: 0)
        result = 31 * result + (reservedNodesOfferingId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReservedNodesOffering

        if (duration != other.duration) return false
        if (fixedPrice != other.fixedPrice) return false
        if (nodeType != other.nodeType) return false
        if (offeringType != other.offeringType) return false
        // Lists holding the same charges in a different order are not equal.
        if (recurringCharges != other.recurringCharges) return false
        if (reservedNodesOfferingId != other.reservedNodesOfferingId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReservedNodesOffering = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var duration: Int? = null
        public var fixedPrice: Double? = null
        public var nodeType: String? = null
        public var offeringType: String? = null
        public var recurringCharges: List<RecurringCharge>? = null
        public var reservedNodesOfferingId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReservedNodesOffering) : this() {
            // Copies all six fields. The recurringCharges list is passed by reference, so the copy
            // and its source share it.
            this.duration = x.duration
            this.fixedPrice = x.fixedPrice
            this.nodeType = x.nodeType
            this.offeringType = x.offeringType
            this.recurringCharges = x.recurringCharges
            this.reservedNodesOfferingId = x.reservedNodesOfferingId
        }

        // The private constructor reads each Builder field once, so changing the Builder after
        // build has no effect on the result.
        @PublishedApi
        internal fun build(): ReservedNodesOffering = ReservedNodesOffering(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
