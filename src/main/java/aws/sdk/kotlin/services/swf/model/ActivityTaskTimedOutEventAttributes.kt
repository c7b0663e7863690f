/*
 * Holds a timed-out activity's scheduled and started event ids and its timeout type, all optional,
 * in an immutable object. Instances are made only by running a block on a Builder and calling
 * build, either from nothing through invoke or starting from an existing instance through copy.
 * Equality, hashCode and toString all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivityTaskTimedOutEventAttributes private constructor(builder: Builder) {
    public val scheduledEventId: Long? = builder.scheduledEventId
    public val startedEventId: Long? = builder.startedEventId
    /**
     * Compared in equals through ActivityTaskTimeoutType's own equality, which for SdkUnknown
     * values compares the wrapped string.
     */
    public val timeoutType: ActivityTaskTimeoutType? = builder.timeoutType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActivityTaskTimedOutEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivityTaskTimedOutEventAttributes(")
        append("scheduledEventId=$scheduledEventId,")
        append("startedEventId=$startedEventId,")
        append("timeoutType=$timeoutType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = scheduledEventId?.hashCode() ?: 0
        result = 31 * result + (startedEventId?.hashCode() ?: 0)
        // Worked example: scheduledEventId 1, startedEventId 2 and a null timeoutType give (1 * 31
        // + 2) * 31 + 0 = 1023.
        result = 31 * result + (timeoutType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActivityTaskTimedOutEventAttributes

        if (scheduledEventId != other.scheduledEventId) return false
        if (startedEventId != other.startedEventId) return false
        if (timeoutType != other.timeoutType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActivityTaskTimedOutEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scheduledEventId: Long? = null
        public var startedEventId: Long? = null
        public var timeoutType: ActivityTaskTimeoutType? = null

        @PublishedApi
        internal constructor()

        // copy depends on this constructor. A field added to the class must also be copied here,
        // or copy will silently reset it to null.
        @PublishedApi
        internal constructor(x: ActivityTaskTimedOutEventAttributes) : this() {
            this.scheduledEventId = x.scheduledEventId
            this.startedEventId = x.startedEventId
            this.timeoutType = x.timeoutType
        }

        @PublishedApi
        internal fun build(): ActivityTaskTimedOutEventAttributes = ActivityTaskTimedOutEventAttributes(this)

        // Makes no change, since every field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
