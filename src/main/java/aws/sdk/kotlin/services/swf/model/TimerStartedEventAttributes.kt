/*
 * Immutable value for a started timer with four nullable properties: control,
 * decisionTaskCompletedEventId, startToFireTimeout and timerId. Nothing is parsed or validated, so
 * startToFireTimeout stays exactly the text that was set. Builder gathers the values and build
 * passes them to the private constructor, while copy seeds a Builder from an existing instance so
 * a block can change only some of them.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimerStartedEventAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    /**
     * Kept as a String, so any format check is left to whoever reads it.
     */
    public val startToFireTimeout: String? = builder.startToFireTimeout
    public val timerId: String? = builder.timerId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TimerStartedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimerStartedEventAttributes(")
        append("control=$control,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("startToFireTimeout=$startToFireTimeout,")
        append("timerId=$timerId")
        append(")")
    }

    /**
     * Four-step fold with multiplier 31, null as 0; with only decisionTaskCompletedEventId = 1
     * set, the running value goes 0, 1, 31, 961.
     */
    override fun hashCode(): Int {
        var result = control?.hashCode() ?: 0
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        result = 31 * result + (startToFireTimeout?.hashCode() ?: 0)
        result = 31 * result + (timerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required; then all four properties must be equal.
        if (other == null || this::class != other::class) return false

        other as TimerStartedEventAttributes

        if (control != other.control) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (startToFireTimeout != other.startToFireTimeout) return false
        if (timerId != other.timerId) return false

        return true
    }

    /**
     * Builds from a copy of this instance's values, so a block that sets nothing yields an equal
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): TimerStartedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var decisionTaskCompletedEventId: Long? = null
        public var startToFireTimeout: String? = null
        public var timerId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimerStartedEventAttributes) : this() {
            this.control = x.control
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.startToFireTimeout = x.startToFireTimeout
            this.timerId = x.timerId
        }

        @PublishedApi
        internal fun build(): TimerStartedEventAttributes = TimerStartedEventAttributes(this)

        // Returns the builder unchanged, because no property is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
