/*
 * Immutable pair of a cluster state and its timeline that can only be created through the nested
 * Builder. The companion invoke runs a DSL block on an empty Builder, and copy runs it on a
 * Builder preloaded from this instance. In both cases build() hands that builder to the private
 * constructor, which reads each field once. Equality and hashing compare both fields by value, so
 * two instances built from equal inputs are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClusterStatus private constructor(builder: Builder) {
    public val state: ClusterState? = builder.state
    public val timeline: ClusterTimeline? = builder.timeline

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ClusterStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClusterStatus(")
        append("state=$state,")
        append("timeline=$timeline")
        append(")")
    }

    override fun hashCode(): Int {
        var result = state?.hashCode() ?: 0
        // Uses the usual 31-multiplier fold, where a null field adds 0, so an instance with both
        // fields null hashes to 0.
        result = 31 * result + (timeline?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClusterStatus

        if (state != other.state) return false
        if (timeline != other.timeline) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ClusterStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var state: ClusterState? = null
        public var timeline: ClusterTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClusterStatus) : this() {
            this.state = x.state
            this.timeline = x.timeline
        }

        @PublishedApi
        internal fun build(): ClusterStatus = ClusterStatus(this)

        // Builds a fresh ClusterTimeline from the block, starting from empty fields, and replaces
        // any timeline set earlier instead of merging into it.
        public fun timeline(block: ClusterTimeline.Builder.() -> kotlin.Unit) {
            this.timeline = ClusterTimeline.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
