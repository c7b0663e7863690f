/*
 * Holds the two fields of an activity-task cancel-request event as an immutable value, built only
 * through its nested Builder. The companion invoke and copy both run a caller's block on a builder
 * and then build. equals, hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivityTaskCancelRequestedEventAttributes private constructor(builder: Builder) {
    public val activityId: String? = builder.activityId
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId

    public companion object {
        /**
         * It is inline, and the constructor and build it calls are published internals, so callers
         * outside the module can use it while the builder's constructor stays internal.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ActivityTaskCancelRequestedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivityTaskCancelRequestedEventAttributes(")
        append("activityId=$activityId,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activityId?.hashCode() ?: 0
        // Example: activityId null and decisionTaskCompletedEventId 5 give 31 * 0 + 5 = 5.
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so only another instance of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as ActivityTaskCancelRequestedEventAttributes

        if (activityId != other.activityId) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false

        return true
    }

    /**
     * The new object starts from this one's values; the block overrides only what it sets.
     */
    public fun copy(block: Builder.() -> Unit = {}): ActivityTaskCancelRequestedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityId: String? = null
        public var decisionTaskCompletedEventId: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActivityTaskCancelRequestedEventAttributes) : this() {
            this.activityId = x.activityId
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
        }

        @PublishedApi
        internal fun build(): ActivityTaskCancelRequestedEventAttributes = ActivityTaskCancelRequestedEventAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
