/*
 * Holds one page of capacity reservation results and the token for the next page as a value that
 * cannot change once built. Every instance comes from a Builder. The companion invoke starts an
 * empty builder, and copy starts one filled from an existing instance. Both run the caller's block
 * and then call build, which passes the builder to the private constructor. Equality, hashing and
 * toString all cover both fields.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCapacityReservationsResponse private constructor(builder: Builder) {
    /**
     * Read from the builder once, at construction, so setting the builder's property later does
     * not affect this instance; the list is the same object the builder held.
     */
    public val capacityReservations: List<CapacityReservation>? = builder.capacityReservations
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCapacityReservationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCapacityReservationsResponse(")
        append("capacityReservations=$capacityReservations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list counts as 0 and is then folded with the token by the usual 31 multiplier, so
        // equal lists and equal tokens give equal hashes.
        var result = capacityReservations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCapacityReservationsResponse

        if (capacityReservations != other.capacityReservations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one; the receiver is
     * never modified.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListCapacityReservationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capacityReservations: List<CapacityReservation>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCapacityReservationsResponse) : this() {
            this.capacityReservations = x.capacityReservations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCapacityReservationsResponse = ListCapacityReservationsResponse(this)

        // Returns the builder as it is, because neither property must be filled before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
