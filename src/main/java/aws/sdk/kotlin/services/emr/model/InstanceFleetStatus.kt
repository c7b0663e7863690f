/*
 * Bundles a fleet's state, the reason for its last change and its timeline into one immutable
 * object built from its Builder. invoke starts from an empty Builder, and copy starts from one
 * loaded with an existing instance. In both, the block runs before build. Equality and hashing
 * cover all three fields in declaration order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceFleetStatus private constructor(builder: Builder) {
    /**
     * state can be set only as a whole value. Unlike the other two fields, it has no block helper
     * on the Builder.
     */
    public val state: InstanceFleetState? = builder.state
    public val stateChangeReason: InstanceFleetStateChangeReason? = builder.stateChangeReason
    public val timeline: InstanceFleetTimeline? = builder.timeline

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceFleetStatus(")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("timeline=$timeline")
        append(")")
    }

    override fun hashCode(): Int {
        var result = state?.hashCode() ?: 0
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (timeline?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceFleetStatus

        // A state from fromValue is an SdkUnknown data class, so two states with the same text are
        // equal here.
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (timeline != other.timeline) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceFleetStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var state: InstanceFleetState? = null
        public var stateChangeReason: InstanceFleetStateChangeReason? = null
        public var timeline: InstanceFleetTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceFleetStatus) : this() {
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.timeline = x.timeline
        }

        @PublishedApi
        internal fun build(): InstanceFleetStatus = InstanceFleetStatus(this)

        public fun stateChangeReason(block: InstanceFleetStateChangeReason.Builder.() -> kotlin.Unit) {
            this.stateChangeReason = InstanceFleetStateChangeReason.Builder().apply(block).build()
        }

        // Builds a new timeline from the block alone and replaces the field. In a copy, this drops
        // any copied dates the block does not set.
        public fun timeline(block: InstanceFleetTimeline.Builder.() -> kotlin.Unit) {
            this.timeline = InstanceFleetTimeline.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
