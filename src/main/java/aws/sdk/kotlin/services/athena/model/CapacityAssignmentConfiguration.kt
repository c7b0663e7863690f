/*
 * Pairs an optional list of CapacityAssignment values with an optional reservation name. Both are
 * set on Builder and copied into read-only properties when build() runs. equals compares the list
 * element by element through CapacityAssignment.equals, and hashCode folds both fields in
 * declaration order, so equal objects always hash alike.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CapacityAssignmentConfiguration private constructor(builder: Builder) {
    /**
     * The builder's list reference is kept as is; the order of the list matters for equality
     * because List.equals is positional.
     */
    public val capacityAssignments: List<CapacityAssignment>? = builder.capacityAssignments
    public val capacityReservationName: String? = builder.capacityReservationName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CapacityAssignmentConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CapacityAssignmentConfiguration(")
        append("capacityAssignments=$capacityAssignments,")
        append("capacityReservationName=$capacityReservationName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = capacityAssignments?.hashCode() ?: 0
        // This is the usual 31-multiplier fold. With no assignments and capacityReservationName
        // "r", the result is 31*0 + 114 = 114, since "r".hashCode() is 114. Reordering these lines
        // would change every hash.
        result = 31 * result + (capacityReservationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CapacityAssignmentConfiguration

        if (capacityAssignments != other.capacityAssignments) return false
        if (capacityReservationName != other.capacityReservationName) return false

        return true
    }

    /**
     * Seeds a builder with both current fields before the block runs, so a block that sets only
     * capacityReservationName keeps the existing capacityAssignments.
     */
    public fun copy(block: Builder.() -> Unit = {}): CapacityAssignmentConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capacityAssignments: List<CapacityAssignment>? = null
        public var capacityReservationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CapacityAssignmentConfiguration) : this() {
            this.capacityAssignments = x.capacityAssignments
            this.capacityReservationName = x.capacityReservationName
        }

        @PublishedApi
        internal fun build(): CapacityAssignmentConfiguration = CapacityAssignmentConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
