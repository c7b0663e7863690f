/*
 * Groups an optional on-demand and an optional spot resizing specification into an immutable
 * object assembled by its Builder. invoke and copy both run a caller block on a Builder and then
 * build; copy first loads the Builder from an existing instance. equals and hashCode look at the
 * same two fields, so instances with equal parts compare equal.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceFleetResizingSpecifications private constructor(builder: Builder) {
    public val onDemandResizeSpecification: OnDemandResizingSpecification? = builder.onDemandResizeSpecification
    public val spotResizeSpecification: SpotResizingSpecification? = builder.spotResizeSpecification

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetResizingSpecifications = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceFleetResizingSpecifications(")
        append("onDemandResizeSpecification=$onDemandResizeSpecification,")
        append("spotResizeSpecification=$spotResizeSpecification")
        append(")")
    }

    override fun hashCode(): Int {
        var result = onDemandResizeSpecification?.hashCode() ?: 0
        // The on-demand hash is scaled by 31 before the spot hash is added. A spot-only instance
        // therefore hashes to the spot value's own hash, since 31 * 0 adds nothing.
        result = 31 * result + (spotResizeSpecification?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceFleetResizingSpecifications

        if (onDemandResizeSpecification != other.onDemandResizeSpecification) return false
        if (spotResizeSpecification != other.spotResizeSpecification) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceFleetResizingSpecifications = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var onDemandResizeSpecification: OnDemandResizingSpecification? = null
        public var spotResizeSpecification: SpotResizingSpecification? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceFleetResizingSpecifications) : this() {
            this.onDemandResizeSpecification = x.onDemandResizeSpecification
            this.spotResizeSpecification = x.spotResizeSpecification
        }

        @PublishedApi
        internal fun build(): InstanceFleetResizingSpecifications = InstanceFleetResizingSpecifications(this)

        // Overwrites onDemandResizeSpecification with a value built only from this block. Fields
        // the previous value held are not carried over.
        public fun onDemandResizeSpecification(block: OnDemandResizingSpecification.Builder.() -> kotlin.Unit) {
            this.onDemandResizeSpecification = OnDemandResizingSpecification.Builder().apply(block).build()
        }

        public fun spotResizeSpecification(block: SpotResizingSpecification.Builder.() -> kotlin.Unit) {
            this.spotResizeSpecification = SpotResizingSpecification.Builder().apply(block).build()
        }

        // Hands back the same Builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
