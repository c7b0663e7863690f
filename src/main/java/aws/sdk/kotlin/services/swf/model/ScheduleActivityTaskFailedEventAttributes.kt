/*
 * Holds the four optional attributes of a failed activity scheduling event as an immutable value.
 * Values are gathered in the mutable Builder, either fresh through the companion invoke or seeded
 * from an existing instance through copy. build() passes the builder to the private constructor,
 * which reads each field once. Every field may be null, and equals, hashCode and toString all
 * cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScheduleActivityTaskFailedEventAttributes private constructor(builder: Builder) {
    public val activityId: String? = builder.activityId
    public val activityType: ActivityType? = builder.activityType
    public val cause: ScheduleActivityTaskFailedCause? = builder.cause
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScheduleActivityTaskFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleActivityTaskFailedEventAttributes(")
        append("activityId=$activityId,")
        append("activityType=$activityType,")
        append("cause=$cause,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId")
        append(")")
    }

    /**
     * Each step computes 31 * result plus the field's hash, counting null as 0. For example, with
     * only decisionTaskCompletedEventId = 5 set, the steps give 0, 0, 0, and then 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = activityId?.hashCode() ?: 0
        result = 31 * result + (activityType?.hashCode() ?: 0)
        result = 31 * result + (cause?.hashCode() ?: 0)
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class keeps equals symmetric and guarantees that the
        // cast below succeeds.
        if (other == null || this::class != other::class) return false

        other as ScheduleActivityTaskFailedEventAttributes

        if (activityId != other.activityId) return false
        if (activityType != other.activityType) return false
        if (cause != other.cause) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ScheduleActivityTaskFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityId: String? = null
        public var activityType: ActivityType? = null
        public var cause: ScheduleActivityTaskFailedCause? = null
        public var decisionTaskCompletedEventId: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduleActivityTaskFailedEventAttributes) : this() {
            this.activityId = x.activityId
            this.activityType = x.activityType
            this.cause = x.cause
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
        }

        @PublishedApi
        internal fun build(): ScheduleActivityTaskFailedEventAttributes = ScheduleActivityTaskFailedEventAttributes(this)

        // Builds a nested ActivityType in place through its own builder and replaces any earlier
        // activityType value.
        public fun activityType(block: ActivityType.Builder.() -> Unit) {
            this.activityType = ActivityType.Builder().apply(block).build()
        }

        // Returns the builder unchanged, because none of these fields is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
