/*
 * Carries the result of starting a replay: four optional fields, the replay's ARN, start time,
 * state and state reason, fixed at construction from a Builder. The companion invoke builds a new
 * instance from a configuration block. copy starts a Builder from this instance, so the block only
 * changes what it sets. equals compares all four fields and hashCode combines the same four, so
 * equal responses hash alike.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StartReplayResponse private constructor(builder: Builder) {
    public val replayArn: String? = builder.replayArn
    public val replayStartTime: Instant? = builder.replayStartTime
    public val state: ReplayState? = builder.state
    public val stateReason: String? = builder.stateReason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartReplayResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartReplayResponse(")
        append("replayArn=$replayArn,")
        append("replayStartTime=$replayStartTime,")
        append("state=$state,")
        append("stateReason=$stateReason")
        append(")")
    }

    /**
     * Null fields count as 0; with only replayArn set the hash is its string hash times 29791 (31
     * cubed), wrapping on Int overflow, while with only stateReason set it is that string's hash
     * alone.
     */
    override fun hashCode(): Int {
        var result = replayArn?.hashCode() ?: 0
        result = 31 * result + (replayStartTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartReplayResponse

        if (replayArn != other.replayArn) return false
        if (replayStartTime != other.replayStartTime) return false
        if (state != other.state) return false
        if (stateReason != other.stateReason) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartReplayResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var replayArn: String? = null
        public var replayStartTime: Instant? = null
        public var state: ReplayState? = null
        public var stateReason: String? = null

        @PublishedApi
        internal constructor()

        // Seeds every field from an existing response; copy relies on this so untouched fields
        // survive.
        @PublishedApi
        internal constructor(x: StartReplayResponse) : this() {
            this.replayArn = x.replayArn
            this.replayStartTime = x.replayStartTime
            this.state = x.state
            this.stateReason = x.stateReason
        }

        @PublishedApi
        internal fun build(): StartReplayResponse = StartReplayResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
