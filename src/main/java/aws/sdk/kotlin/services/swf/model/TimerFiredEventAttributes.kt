/*
 * Immutable value for a fired timer, holding a nullable started event id and a nullable timer id.
 * Builder collects the values, build hands it to the private constructor, and copy seeds a Builder
 * from an existing instance before the caller's block runs.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimerFiredEventAttributes private constructor(builder: Builder) {
    public val startedEventId: Long? = builder.startedEventId
    public val timerId: String? = builder.timerId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TimerFiredEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimerFiredEventAttributes(")
        append("startedEventId=$startedEventId,")
        append("timerId=$timerId")
        append(")")
    }

    /**
     * Multiplier-31 fold with null as 0: startedEventId = 5 with timerId null gives 5, then 31 * 5
     * = 155.
     */
    override fun hashCode(): Int {
        var result = startedEventId?.hashCode() ?: 0
        result = 31 * result + (timerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal; then both properties must match.
        if (other == null || this::class != other::class) return false

        other as TimerFiredEventAttributes

        if (startedEventId != other.startedEventId) return false
        if (timerId != other.timerId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TimerFiredEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var startedEventId: Long? = null
        public var timerId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimerFiredEventAttributes) : this() {
            this.startedEventId = x.startedEventId
            this.timerId = x.timerId
        }

        @PublishedApi
        internal fun build(): TimerFiredEventAttributes = TimerFiredEventAttributes(this)

        // Returns the builder unchanged, because neither property is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
