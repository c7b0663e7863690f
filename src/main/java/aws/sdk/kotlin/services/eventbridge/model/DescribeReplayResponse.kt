/*
 * Describes one replay through twelve optional fields: names and ARNs, a description, a
 * ReplayDestination, a ReplayState with its reason string, and five Instant timestamps. The object
 * is immutable and built only through Builder; the companion invoke and copy both run a caller
 * lambda on a builder, the second one pre-filled from an existing response, and then call build.
 * The nested destination can be assigned directly or composed in place through the destination
 * lambda helper, which builds a ReplayDestination on the spot.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeReplayResponse private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val destination: ReplayDestination? = builder.destination
    public val eventEndTime: Instant? = builder.eventEndTime
    public val eventLastReplayedTime: Instant? = builder.eventLastReplayedTime
    public val eventSourceArn: String? = builder.eventSourceArn
    public val eventStartTime: Instant? = builder.eventStartTime
    public val replayArn: String? = builder.replayArn
    public val replayEndTime: Instant? = builder.replayEndTime
    public val replayName: String? = builder.replayName
    public val replayStartTime: Instant? = builder.replayStartTime
    public val state: ReplayState? = builder.state
    public val stateReason: String? = builder.stateReason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeReplayResponse = Builder().apply(block).build()
    }

    /**
     * Every field is printed in declaration order, a null field appears as the text null, and the
     * nested destination is rendered through its own toString.
     */
    override fun toString(): String = buildString {
        append("DescribeReplayResponse(")
        append("description=$description,")
        append("destination=$destination,")
        append("eventEndTime=$eventEndTime,")
        append("eventLastReplayedTime=$eventLastReplayedTime,")
        append("eventSourceArn=$eventSourceArn,")
        append("eventStartTime=$eventStartTime,")
        append("replayArn=$replayArn,")
        append("replayEndTime=$replayEndTime,")
        append("replayName=$replayName,")
        append("replayStartTime=$replayStartTime,")
        append("state=$state,")
        append("stateReason=$stateReason")
        append(")")
    }

    override fun hashCode(): Int {
        // Each of the twelve terms multiplies the running hash by 31 and adds the next field's
        // hash, or 0 for null; Int overflow simply wraps, and a field added to the class must be
        // added both here and in equals to keep the two consistent.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (eventEndTime?.hashCode() ?: 0)
        result = 31 * result + (eventLastReplayedTime?.hashCode() ?: 0)
        result = 31 * result + (eventSourceArn?.hashCode() ?: 0)
        result = 31 * result + (eventStartTime?.hashCode() ?: 0)
        result = 31 * result + (replayArn?.hashCode() ?: 0)
        result = 31 * result + (replayEndTime?.hashCode() ?: 0)
        result = 31 * result + (replayName?.hashCode() ?: 0)
        result = 31 * result + (replayStartTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of exactly DescribeReplayResponse can match; after the cast, fields are
        // compared one by one with ==, which accepts null on either side, and the first difference
        // returns false.
        if (other == null || this::class != other::class) return false

        other as DescribeReplayResponse

        if (description != other.description) return false
        if (destination != other.destination) return false
        if (eventEndTime != other.eventEndTime) return false
        if (eventLastReplayedTime != other.eventLastReplayedTime) return false
        if (eventSourceArn != other.eventSourceArn) return false
        if (eventStartTime != other.eventStartTime) return false
        if (replayArn != other.replayArn) return false
        if (replayEndTime != other.replayEndTime) return false
        if (replayName != other.replayName) return false
        if (replayStartTime != other.replayStartTime) return false
        if (state != other.state) return false
        if (stateReason != other.stateReason) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeReplayResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var destination: ReplayDestination? = null
        public var eventEndTime: Instant? = null
        public var eventLastReplayedTime: Instant? = null
        public var eventSourceArn: String? = null
        public var eventStartTime: Instant? = null
        public var replayArn: String? = null
        public var replayEndTime: Instant? = null
        public var replayName: String? = null
        public var replayStartTime: Instant? = null
        public var state: ReplayState? = null
        public var stateReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReplayResponse) : this() {
            this.description = x.description
            // The builder takes the same destination reference, so copy shares the nested object
            // rather than cloning it.
            this.destination = x.destination
            this.eventEndTime = x.eventEndTime
            this.eventLastReplayedTime = x.eventLastReplayedTime
            this.eventSourceArn = x.eventSourceArn
            this.eventStartTime = x.eventStartTime
            this.replayArn = x.replayArn
            this.replayEndTime = x.replayEndTime
            this.replayName = x.replayName
            this.replayStartTime = x.replayStartTime
            this.state = x.state
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): DescribeReplayResponse = DescribeReplayResponse(this)

        // Replaces any earlier destination with a fresh ReplayDestination built from an empty
        // builder and the given lambda, so fields of a previous destination are not merged in;
        // calling it after copy, for example, discards the copied destination.
        public fun destination(block: ReplayDestination.Builder.() -> Unit) {
            this.destination = ReplayDestination.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
