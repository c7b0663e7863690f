/*
 * Holds four optional Instant timestamps, a reason string and a JobFlowExecutionState. Any of
 * these may be null, and none can be changed after build. invoke and copy both run a block on a
 * Builder and finish with build, and copy starts from the current values. hashCode and equals use
 * the declared field order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reached only through Builder.build. Each val is read from the builder once.
 */
public class JobFlowExecutionStatusDetail private constructor(builder: Builder) {
    public val creationDateTime: Instant? = builder.creationDateTime
    public val endDateTime: Instant? = builder.endDateTime
    public val lastStateChangeReason: String? = builder.lastStateChangeReason
    public val readyDateTime: Instant? = builder.readyDateTime
    public val startDateTime: Instant? = builder.startDateTime
    public val state: JobFlowExecutionState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobFlowExecutionStatusDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JobFlowExecutionStatusDetail(")
        append("creationDateTime=$creationDateTime,")
        append("endDateTime=$endDateTime,")
        append("lastStateChangeReason=$lastStateChangeReason,")
        append("readyDateTime=$readyDateTime,")
        append("startDateTime=$startDateTime,")
        append("state=$state")
        append(")")
    }

    /**
     * Folds the fields as 31 * result + hash, with null as 0. With only state = SdkUnknown("X")
     * set, the earlier steps give 0 and the result is that SdkUnknown's data-class hash, which
     * comes from its value.
     */
    override fun hashCode(): Int {
        var result = creationDateTime?.hashCode() ?: 0
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (lastStateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (readyDateTime?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    /**
     * Exact class check, then the six fields in order. Instants use their own equals, and states
     * compare by their wrapped string because SdkUnknown is a data class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobFlowExecutionStatusDetail

        if (creationDateTime != other.creationDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (lastStateChangeReason != other.lastStateChangeReason) return false
        if (readyDateTime != other.readyDateTime) return false
        if (startDateTime != other.startDateTime) return false
        if (state != other.state) return false

        return true
    }

    /**
     * An empty block returns an equal copy, and setting one timestamp in the block leaves the
     * other five fields unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): JobFlowExecutionStatusDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDateTime: Instant? = null
        public var endDateTime: Instant? = null
        public var lastStateChangeReason: String? = null
        public var readyDateTime: Instant? = null
        public var startDateTime: Instant? = null
        public var state: JobFlowExecutionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JobFlowExecutionStatusDetail) : this() {
            this.creationDateTime = x.creationDateTime
            this.endDateTime = x.endDateTime
            this.lastStateChangeReason = x.lastStateChangeReason
            this.readyDateTime = x.readyDateTime
            this.startDateTime = x.startDateTime
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): JobFlowExecutionStatusDetail = JobFlowExecutionStatusDetail(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
