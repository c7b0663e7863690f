/*
 * Describes a capacity reservation with two Int counts, two Instants, a nested CapacityAllocation,
 * a name and a status, all optional. Values are set on Builder, directly or through the
 * lastAllocation block helper, and are fixed into read-only properties by build(). equals checks
 * all seven fields in order, and hashCode folds them with a 31 multiplier.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CapacityReservation private constructor(builder: Builder) {
    /**
     * A null Int here means "not set", which is distinct from 0 for equals. Both still contribute
     * 0 to hashCode, however.
     */
    public val allocatedDpus: Int? = builder.allocatedDpus
    public val creationTime: Instant? = builder.creationTime
    public val lastAllocation: CapacityAllocation? = builder.lastAllocation
    public val lastSuccessfulAllocationTime: Instant? = builder.lastSuccessfulAllocationTime
    public val name: String? = builder.name
    public val status: CapacityReservationStatus? = builder.status
    public val targetDpus: Int? = builder.targetDpus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CapacityReservation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CapacityReservation(")
        append("allocatedDpus=$allocatedDpus,")
        append("creationTime=$creationTime,")
        append("lastAllocation=$lastAllocation,")
        append("lastSuccessfulAllocationTime=$lastSuccessfulAllocationTime,")
        append("name=$name,")
        append("status=$status,")
        append("targetDpus=$targetDpus")
        append(")")
    }

    override fun hashCode(): Int {
        // Int fields enter the hash as their own value rather than through hashCode(), and an
        // unset Int contributes 0.
        var result = allocatedDpus ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastAllocation?.hashCode() ?: 0)
        result = 31 * result + (lastSuccessfulAllocationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow. With allocatedDpus 4, targetDpus 8 and everything else
        // null, the fold runs 4, 124, 3844, 119164, 3694084, 114516604, then 31*114516604 + 8 =
        // 3550014732, which wraps to -744952564.
        result = 31 * result + (targetDpus ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CapacityReservation

        if (allocatedDpus != other.allocatedDpus) return false
        if (creationTime != other.creationTime) return false
        if (lastAllocation != other.lastAllocation) return false
        if (lastSuccessfulAllocationTime != other.lastSuccessfulAllocationTime) return false
        if (name != other.name) return false
        // The status values compare through CapacityReservationStatus. Since only SdkUnknown
        // exists, that is data-class equality on the raw string.
        if (status != other.status) return false
        if (targetDpus != other.targetDpus) return false

        return true
    }

    /**
     * Copies all seven fields into a new builder first, so the block only needs to set what
     * changes. The original stays as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): CapacityReservation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allocatedDpus: Int? = null
        public var creationTime: Instant? = null
        public var lastAllocation: CapacityAllocation? = null
        public var lastSuccessfulAllocationTime: Instant? = null
        public var name: String? = null
        public var status: CapacityReservationStatus? = null
        public var targetDpus: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CapacityReservation) : this() {
            this.allocatedDpus = x.allocatedDpus
            this.creationTime = x.creationTime
            this.lastAllocation = x.lastAllocation
            this.lastSuccessfulAllocationTime = x.lastSuccessfulAllocationTime
            this.name = x.name
            this.status = x.status
            this.targetDpus = x.targetDpus
        }

        @PublishedApi
        internal fun build(): CapacityReservation = CapacityReservation(this)

        // Builds a nested value from a fresh, empty CapacityAllocation.Builder and replaces
        // lastAllocation outright. Nothing from a previous lastAllocation carries over, and if
        // this is called twice, only the last block's result remains.
        public fun lastAllocation(block: CapacityAllocation.Builder.() -> Unit) {
            this.lastAllocation = CapacityAllocation.Builder().apply(block).build()
        }

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
