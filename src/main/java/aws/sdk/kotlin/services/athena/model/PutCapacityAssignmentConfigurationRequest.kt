/*
 * Request payload pairing a capacity reservation name with an optional list of capacity
 * assignments. It is built from a Builder through the companion invoke or copy. The private
 * constructor reads both fields once, and equality and hash cover both.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutCapacityAssignmentConfigurationRequest private constructor(builder: Builder) {
    /**
     * The list is stored as the same reference the builder held. If a caller later mutates a
     * mutable list it passed in, this request's equality, hash and text change with it.
     */
    public val capacityAssignments: List<CapacityAssignment>? = builder.capacityAssignments
    public val capacityReservationName: String? = builder.capacityReservationName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutCapacityAssignmentConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutCapacityAssignmentConfigurationRequest(")
        append("capacityAssignments=$capacityAssignments,")
        append("capacityReservationName=$capacityReservationName")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing depends on element order and on each CapacityAssignment's hashCode. The
        // same assignments in a different order therefore give a different hash and compare
        // unequal.
        var result = capacityAssignments?.hashCode() ?: 0
        result = 31 * result + (capacityReservationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutCapacityAssignmentConfigurationRequest

        if (capacityAssignments != other.capacityAssignments) return false
        if (capacityReservationName != other.capacityReservationName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutCapacityAssignmentConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capacityAssignments: List<CapacityAssignment>? = null
        public var capacityReservationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutCapacityAssignmentConfigurationRequest) : this() {
            this.capacityAssignments = x.capacityAssignments
            this.capacityReservationName = x.capacityReservationName
        }

        @PublishedApi
        internal fun build(): PutCapacityAssignmentConfigurationRequest = PutCapacityAssignmentConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
