/*
 * Describes the input for creating a capacity reservation: a name, a list of Tag values and an Int
 * count, each optional. Callers fill a Builder through invoke or copy, and build() moves the
 * values into read-only properties. equals and hashCode use all three fields, in order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCapacityReservationRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    /**
     * The builder's list is kept by reference. Equality is positional, so the same tags in a
     * different order make the requests unequal.
     */
    public val tags: List<Tag>? = builder.tags
    public val targetDpus: Int? = builder.targetDpus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCapacityReservationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCapacityReservationRequest(")
        append("name=$name,")
        append("tags=$tags,")
        append("targetDpus=$targetDpus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        // targetDpus adds its raw value: with name and tags null and targetDpus 24, the hash is
        // 31*0 + 24 = 24.
        result = 31 * result + (targetDpus ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCapacityReservationRequest

        if (name != other.name) return false
        if (tags != other.tags) return false
        // A null targetDpus and a targetDpus of 0 hash alike but are not equal.
        if (targetDpus != other.targetDpus) return false

        return true
    }

    /**
     * Reuses the current name, tags and count unless the block reassigns them.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateCapacityReservationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var tags: List<Tag>? = null
        public var targetDpus: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCapacityReservationRequest) : this() {
            this.name = x.name
            this.tags = x.tags
            this.targetDpus = x.targetDpus
        }

        @PublishedApi
        internal fun build(): CreateCapacityReservationRequest = CreateCapacityReservationRequest(this)

        // Hands back this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
