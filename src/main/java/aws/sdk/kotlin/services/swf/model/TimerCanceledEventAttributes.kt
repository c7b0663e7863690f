/*
 * Immutable value describing a canceled timer: two nullable Long event ids and a nullable timer
 * id, none of them checked. It is made only through Builder, fresh via the companion invoke or
 * seeded from an existing instance by copy, and the private constructor reads each builder
 * property once. equals, hashCode and toString each go over the three properties in declaration
 * order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimerCanceledEventAttributes private constructor(builder: Builder) {
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    public val startedEventId: Long? = builder.startedEventId
    public val timerId: String? = builder.timerId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TimerCanceledEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimerCanceledEventAttributes(")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("startedEventId=$startedEventId,")
        append("timerId=$timerId")
        append(")")
    }

    /**
     * Multiplier-31 fold with null as 0: decisionTaskCompletedEventId = 2, startedEventId = 3 and
     * timerId null give 2, then 31 * 2 + 3 = 65, then 31 * 65 = 2015.
     */
    override fun hashCode(): Int {
        var result = decisionTaskCompletedEventId?.hashCode() ?: 0
        result = 31 * result + (startedEventId?.hashCode() ?: 0)
        result = 31 * result + (timerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match first; the nullable Long ids then compare by value through ==, so
        // equal numbers match even in separate boxes.
        if (other == null || this::class != other::class) return false

        other as TimerCanceledEventAttributes

        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (startedEventId != other.startedEventId) return false
        if (timerId != other.timerId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TimerCanceledEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var decisionTaskCompletedEventId: Long? = null
        public var startedEventId: Long? = null
        public var timerId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimerCanceledEventAttributes) : this() {
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.startedEventId = x.startedEventId
            this.timerId = x.timerId
        }

        @PublishedApi
        internal fun build(): TimerCanceledEventAttributes = TimerCanceledEventAttributes(this)

        // Returns the builder as is, because none of the three properties is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
