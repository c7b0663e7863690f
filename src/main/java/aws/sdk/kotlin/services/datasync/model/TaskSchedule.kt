/*
 * Holds a schedule expression, which is required, and an optional schedule status. A Builder
 * collects both through the companion invoke or copy. build passes it to the private constructor,
 * which throws if the expression is still null. equals and hashCode use both fields.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskSchedule private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's
     * expression is null; the status below may stay null.
     */
    public val scheduleExpression: String = requireNotNull(builder.scheduleExpression) { "A non-null value must be provided for scheduleExpression" }
    public val status: ScheduleStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TaskSchedule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskSchedule(")
        append("scheduleExpression=$scheduleExpression,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = scheduleExpression.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskSchedule

        if (scheduleExpression != other.scheduleExpression) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TaskSchedule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scheduleExpression: String? = null
        public var status: ScheduleStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskSchedule) : this() {
            this.scheduleExpression = x.scheduleExpression
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): TaskSchedule = TaskSchedule(this)

        internal fun correctErrors(): Builder {
            // Sets a missing expression to an empty string so that build does not throw; status is
            // left null if it was unset.
            if (scheduleExpression == null) scheduleExpression = ""
            return this
        }
    }
}
