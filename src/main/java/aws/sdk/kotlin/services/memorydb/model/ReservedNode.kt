/*
 * Immutable record of a purchased reserved node: identifiers, pricing, node type and count,
 * recurring charges, start time and state, all optional. Instances are created only through
 * Builder. The companion invoke fills a fresh Builder, and copy fills one from an existing node so
 * the block changes only what it sets. PurchaseReservedNodesOfferingResponse also holds one, and
 * its builder creates it through ReservedNode.Builder. equals, hashCode and toString all go
 * through the eleven fields in declaration order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ReservedNode private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val duration: Int? = builder.duration
    public val fixedPrice: Double? = builder.fixedPrice
    public val nodeCount: Int? = builder.nodeCount
    public val nodeType: String? = builder.nodeType
    public val offeringType: String? = builder.offeringType
    /**
     * Each RecurringCharge in this list is itself immutable. The Builder copy constructor passes
     * the list reference on unchanged.
     */
    public val recurringCharges: List<RecurringCharge>? = builder.recurringCharges
    public val reservationId: String? = builder.reservationId
    public val reservedNodesOfferingId: String? = builder.reservedNodesOfferingId
    /**
     * Uses the smithy runtime Instant type, not a platform time class.
     */
    public val startTime: Instant? = builder.startTime
    public val state: String? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReservedNode = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReservedNode(")
        append("arn=$arn,")
        append("duration=$duration,")
        append("fixedPrice=$fixedPrice,")
        append("nodeCount=$nodeCount,")
        append("nodeType=$nodeType,")
        append("offeringType=$offeringType,")
        append("recurringCharges=$recurringCharges,")
        append("reservationId=$reservationId,")
        append("reservedNodesOfferingId=$reservedNodesOfferingId,")
        append("startTime=$startTime,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // Int fields such as duration and nodeCount enter the hash as their own value, with 0 for
        // null. Example: arn null and duration 1 leave result at 1 here. The nine later
        // multiplications by 31 then pass the Int range and wrap around, which Kotlin Int
        // arithmetic does without error.
        result = 31 * result + (duration ?: 0)
        result = 31 * result + (fixedPrice?.hashCode() ?: 0)
        result = 31 * result + (nodeCount ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (offeringType?.hashCode() ?: 0)
        result = 31 * result + (recurringCharges?.hashCode() ?: 0)
        result = 31 * result + (reservationId?.hashCode() ?: 0)
        result = 31 * result + (reservedNodesOfferingId?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReservedNode

        // Compares field by field in declaration order and returns false at the first difference.
        // recurringCharges compares its elements in order using RecurringCharge.equals.
        if (arn != other.arn) return false
        if (duration != other.duration) return false
        if (fixedPrice != other.fixedPrice) return false
        if (nodeCount != other.nodeCount) return false
        if (nodeType != other.nodeType) return false
        if (offeringType != other.offeringType) return false
        if (recurringCharges != other.recurringCharges) return false
        if (reservationId != other.reservationId) return false
        if (reservedNodesOfferingId != other.reservedNodesOfferingId) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReservedNode = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var duration: Int? = null
        public var fixedPrice: Double? = null
        public var nodeCount: Int? = null
        public var nodeType: String? = null
        public var offeringType: String? = null
        public var recurringCharges: List<RecurringCharge>? = null
        public var reservationId: String? = null
        public var reservedNodesOfferingId: String? = null
        public var startTime: Instant? = null
        public var state: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReservedNode) : this() {
            this.arn = x.arn
            this.duration = x.duration
            this.fixedPrice = x.fixedPrice
            this.nodeCount = x.nodeCount
            this.nodeType = x.nodeType
            this.offeringType = x.offeringType
            this.recurringCharges = x.recurringCharges
            this.reservationId = x.reservationId
            this.reservedNodesOfferingId = x.reservedNodesOfferingId
            this.startTime = x.startTime
            this.state = x.state
        }

        // build passes the Builder itself to the private constructor, which reads each field once.
        // Later changes to the Builder do not affect the built node.
        @PublishedApi
        internal fun build(): ReservedNode = ReservedNode(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
