/*
 * Holds the attributes of a failed timer start as an immutable value built from a mutable Builder
 * through invoke or copy. build passes the Builder to the private constructor, which copies all
 * three nullable fields as they are. equals, hashCode and toString use cause,
 * decisionTaskCompletedEventId and timerId in that order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTimerFailedEventAttributes private constructor(builder: Builder) {
    public val cause: StartTimerFailedCause? = builder.cause
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    public val timerId: String? = builder.timerId

    public companion object {
        /**
         * Runs the block on an empty Builder; any field left unset comes out null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): StartTimerFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartTimerFailedEventAttributes(")
        append("cause=$cause,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("timerId=$timerId")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields with a multiplier of 31, null counting as 0. If only timerId is set,
        // the result is timerId.hashCode(), since the earlier steps stay 0.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        result = 31 * result + (timerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartTimerFailedEventAttributes

        if (cause != other.cause) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (timerId != other.timerId) return false

        return true
    }

    /**
     * Copies into a Builder seeded from this instance; the default empty block returns an equal,
     * distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartTimerFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: StartTimerFailedCause? = null
        public var decisionTaskCompletedEventId: Long? = null
        public var timerId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartTimerFailedEventAttributes) : this() {
            this.cause = x.cause
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.timerId = x.timerId
        }

        @PublishedApi
        internal fun build(): StartTimerFailedEventAttributes = StartTimerFailedEventAttributes(this)

        // Returns the Builder unchanged, because every field is nullable on the built type.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
