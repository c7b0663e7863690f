/*
 * Request for starting a replay: a name, a description, a source arn, a time window given as two
 * Instant values, and a ReplayDestination. All fields are optional here and are created through
 * the Builder by invoke or copy. build performs no checks of its own, so missing fields or a start
 * time after the end time pass through unchanged. The destination can be assigned directly or set
 * through the nested destination block, which builds a ReplayDestination at once. Equality and
 * hashing compare all six fields, with destination compared by its own equals.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StartReplayRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val destination: ReplayDestination? = builder.destination
    public val eventEndTime: Instant? = builder.eventEndTime
    public val eventSourceArn: String? = builder.eventSourceArn
    public val eventStartTime: Instant? = builder.eventStartTime
    public val replayName: String? = builder.replayName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartReplayRequest = Builder().apply(block).build()
    }

    /**
     * The destination is printed through ReplayDestination.toString, so its arn and filterArns
     * appear nested in this output.
     */
    override fun toString(): String = buildString {
        append("StartReplayRequest(")
        append("description=$description,")
        append("destination=$destination,")
        append("eventEndTime=$eventEndTime,")
        append("eventSourceArn=$eventSourceArn,")
        append("eventStartTime=$eventStartTime,")
        append("replayName=$replayName")
        append(")")
    }

    /**
     * The fold follows declaration order. A request with only replayName set hashes to
     * replayName.hashCode(), since each earlier null adds 0 and 31 times 0 stays 0.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (eventEndTime?.hashCode() ?: 0)
        result = 31 * result + (eventSourceArn?.hashCode() ?: 0)
        result = 31 * result + (eventStartTime?.hashCode() ?: 0)
        result = 31 * result + (replayName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartReplayRequest

        if (description != other.description) return false
        if (destination != other.destination) return false
        if (eventEndTime != other.eventEndTime) return false
        if (eventSourceArn != other.eventSourceArn) return false
        if (eventStartTime != other.eventStartTime) return false
        if (replayName != other.replayName) return false

        return true
    }

    /**
     * The destination object is carried over by reference; replacing it in the block does not
     * affect this request.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartReplayRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var destination: ReplayDestination? = null
        public var eventEndTime: Instant? = null
        public var eventSourceArn: String? = null
        public var eventStartTime: Instant? = null
        public var replayName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartReplayRequest) : this() {
            this.description = x.description
            this.destination = x.destination
            this.eventEndTime = x.eventEndTime
            this.eventSourceArn = x.eventSourceArn
            this.eventStartTime = x.eventStartTime
            this.replayName = x.replayName
        }

        @PublishedApi
        internal fun build(): StartReplayRequest = StartReplayRequest(this)

        // The ReplayDestination is built right away, so a block that never sets arn throws
        // IllegalArgumentException here rather than at this Builder's build. Any earlier
        // destination is replaced.
        public fun destination(block: ReplayDestination.Builder.() -> Unit) {
            this.destination = ReplayDestination.Builder().apply(block).build()
        }

        // Every field is optional, so nothing is filled in and build cannot fail on this object's
        // own fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
