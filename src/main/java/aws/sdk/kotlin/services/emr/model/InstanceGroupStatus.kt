/*
 * Groups a state, a state-change reason and a timeline into one immutable value; the reason and
 * the timeline are themselves model objects. The Builder accepts those two either as finished
 * objects through its properties or through nested blocks that build them on the spot. Equality
 * and hashing recurse into the nested objects' own equals and hashCode.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceGroupStatus private constructor(builder: Builder) {
    public val state: InstanceGroupState? = builder.state
    public val stateChangeReason: InstanceGroupStateChangeReason? = builder.stateChangeReason
    public val timeline: InstanceGroupTimeline? = builder.timeline

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceGroupStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceGroupStatus(")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("timeline=$timeline")
        append(")")
    }

    override fun hashCode(): Int {
        // The nested reason and timeline each contribute their own hash. Two statuses holding
        // equal but distinct timeline objects therefore hash alike and compare equal.
        var result = state?.hashCode() ?: 0
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (timeline?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceGroupStatus

        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (timeline != other.timeline) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceGroupStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var state: InstanceGroupState? = null
        public var stateChangeReason: InstanceGroupStateChangeReason? = null
        public var timeline: InstanceGroupTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceGroupStatus) : this() {
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.timeline = x.timeline
        }

        @PublishedApi
        internal fun build(): InstanceGroupStatus = InstanceGroupStatus(this)

        // Each call builds a reason from an empty Builder and overwrites the field. Fields of a
        // reason set earlier are not kept.
        public fun stateChangeReason(block: InstanceGroupStateChangeReason.Builder.() -> kotlin.Unit) {
            this.stateChangeReason = InstanceGroupStateChangeReason.Builder().apply(block).build()
        }

        // Follows the same replacement rule as stateChangeReason: a second timeline block discards
        // the first result entirely.
        public fun timeline(block: InstanceGroupTimeline.Builder.() -> kotlin.Unit) {
            this.timeline = InstanceGroupTimeline.Builder().apply(block).build()
        }

        // Returns this Builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
