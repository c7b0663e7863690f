/*
 * Carries a name and an optional target DPU count for updating a capacity reservation. It is built
 * through the companion invoke or copy, which run a block on a Builder and then build. No range or
 * null check applies, so targetDpus may be null, zero or negative.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCapacityReservationRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val targetDpus: Int? = builder.targetDpus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCapacityReservationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCapacityReservationRequest(")
        append("name=$name,")
        append("targetDpus=$targetDpus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // An Int's hash is its own value, so targetDpus is added directly, with null counting as
        // 0. A null name with targetDpus 4 gives 4, and name hash h with targetDpus 4 gives 31 * h
        // + 4.
        result = 31 * result + (targetDpus ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCapacityReservationRequest

        if (name != other.name) return false
        if (targetDpus != other.targetDpus) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateCapacityReservationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var targetDpus: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateCapacityReservationRequest) : this() {
            this.name = x.name
            this.targetDpus = x.targetDpus
        }

        @PublishedApi
        internal fun build(): UpdateCapacityReservationRequest = UpdateCapacityReservationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
