/*
 * Carries one optional availability zone string as an immutable value. It is made through invoke
 * or copy via the nested Builder, and it has value equality on that single field.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PlacementType private constructor(builder: Builder) {
    public val availabilityZone: String? = builder.availabilityZone

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PlacementType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PlacementType(")
        // A null zone prints as the text null, giving PlacementType(availabilityZone=null).
        append("availabilityZone=$availabilityZone")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is the string's own hash, or 0 when the zone is null. This keeps it
        // consistent with equals, which compares just this field.
        var result = availabilityZone?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, which guarantees that the cast on the next step
        // cannot throw.
        if (other == null || this::class != other::class) return false

        other as PlacementType

        if (availabilityZone != other.availabilityZone) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): PlacementType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var availabilityZone: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PlacementType) : this() {
            this.availabilityZone = x.availabilityZone
        }

        @PublishedApi
        internal fun build(): PlacementType = PlacementType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
