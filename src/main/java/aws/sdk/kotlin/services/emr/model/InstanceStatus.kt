/*
 * Bundles an instance's state, state-change reason and timeline into one immutable value, using
 * the per-instance types. The Builder takes the nested values either directly or through blocks
 * that build them. Equality and hashing delegate to the nested objects, so two statuses match when
 * their parts match field by field.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceStatus private constructor(builder: Builder) {
    public val state: InstanceState? = builder.state
    public val stateChangeReason: InstanceStateChangeReason? = builder.stateChangeReason
    public val timeline: InstanceTimeline? = builder.timeline

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceStatus(")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("timeline=$timeline")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is 961 times the state hash, plus 31 times the reason hash, plus the timeline
        // hash, with nulls counted as 0 and Int overflow wrapping.
        var result = state?.hashCode() ?: 0
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (timeline?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceStatus

        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (timeline != other.timeline) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var state: InstanceState? = null
        public var stateChangeReason: InstanceStateChangeReason? = null
        public var timeline: InstanceTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceStatus) : this() {
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.timeline = x.timeline
        }

        @PublishedApi
        internal fun build(): InstanceStatus = InstanceStatus(this)

        // Each call builds a fresh reason from an empty Builder and overwrites the field, so
        // settings from an earlier call are lost.
        public fun stateChangeReason(block: InstanceStateChangeReason.Builder.() -> kotlin.Unit) {
            this.stateChangeReason = InstanceStateChangeReason.Builder().apply(block).build()
        }

        // Replaces the timeline in the same way. To change one timestamp of an existing timeline,
        // assign a copy of it instead.
        public fun timeline(block: InstanceTimeline.Builder.() -> kotlin.Unit) {
            this.timeline = InstanceTimeline.Builder().apply(block).build()
        }

        // Returns this Builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
