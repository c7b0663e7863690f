/*
 * Immutable value for an activity-task-scheduled event with eleven nullable fields. They are ids,
 * a control string, the input, four timeout strings, a task priority string, and nested
 * ActivityType and TaskList values. Builder holds mutable copies of the same fields and is the
 * only way to construct the class; invoke starts empty and copy starts from an existing object.
 * Builder also offers block setters for the two nested values. equals, hashCode and toString all
 * walk the fields in declaration order, so a field added to one must be added to the others.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivityTaskScheduledEventAttributes private constructor(builder: Builder) {
    public val activityId: String? = builder.activityId
    public val activityType: ActivityType? = builder.activityType
    public val control: String? = builder.control
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    /**
     * The timeouts are kept as strings, with no parsing or unit conversion here; an unset timeout
     * stays null.
     */
    public val heartbeatTimeout: String? = builder.heartbeatTimeout
    public val input: String? = builder.input
    public val scheduleToCloseTimeout: String? = builder.scheduleToCloseTimeout
    public val scheduleToStartTimeout: String? = builder.scheduleToStartTimeout
    public val startToCloseTimeout: String? = builder.startToCloseTimeout
    public val taskList: TaskList? = builder.taskList
    /**
     * taskPriority is also a string, so this class does no ordering or range checks on it.
     */
    public val taskPriority: String? = builder.taskPriority

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActivityTaskScheduledEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivityTaskScheduledEventAttributes(")
        append("activityId=$activityId,")
        append("activityType=$activityType,")
        append("control=$control,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("heartbeatTimeout=$heartbeatTimeout,")
        // input and control are printed in full, so their contents show up wherever this object is
        // logged.
        append("input=$input,")
        append("scheduleToCloseTimeout=$scheduleToCloseTimeout,")
        append("scheduleToStartTimeout=$scheduleToStartTimeout,")
        append("startToCloseTimeout=$startToCloseTimeout,")
        append("taskList=$taskList,")
        append("taskPriority=$taskPriority")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activityId?.hashCode() ?: 0
        result = 31 * result + (activityType?.hashCode() ?: 0)
        result = 31 * result + (control?.hashCode() ?: 0)
        // Example: with only decisionTaskCompletedEventId = 4 set, result is 4 here. Seven more
        // multiplications by 31 then give 4 * 31^7, which wraps in Int arithmetic to -1618693252.
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        result = 31 * result + (heartbeatTimeout?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (scheduleToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (scheduleToStartTimeout?.hashCode() ?: 0)
        result = 31 * result + (startToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskPriority?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActivityTaskScheduledEventAttributes

        if (activityId != other.activityId) return false
        // Nested values compare through ActivityType's and TaskList's own equals.
        if (activityType != other.activityType) return false
        if (control != other.control) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (heartbeatTimeout != other.heartbeatTimeout) return false
        if (input != other.input) return false
        if (scheduleToCloseTimeout != other.scheduleToCloseTimeout) return false
        if (scheduleToStartTimeout != other.scheduleToStartTimeout) return false
        if (startToCloseTimeout != other.startToCloseTimeout) return false
        if (taskList != other.taskList) return false
        if (taskPriority != other.taskPriority) return false

        return true
    }

    /**
     * The copy holds the same ActivityType and TaskList instances as this object unless the block
     * replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): ActivityTaskScheduledEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts null, so an invoke with an empty block yields an object with
        // all eleven fields null.
        public var activityId: String? = null
        public var activityType: ActivityType? = null
        public var control: String? = null
        public var decisionTaskCompletedEventId: Long? = null
        public var heartbeatTimeout: String? = null
        public var input: String? = null
        public var scheduleToCloseTimeout: String? = null
        public var scheduleToStartTimeout: String? = null
        public var startToCloseTimeout: String? = null
        public var taskList: TaskList? = null
        public var taskPriority: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActivityTaskScheduledEventAttributes) : this() {
            this.activityId = x.activityId
            this.activityType = x.activityType
            this.control = x.control
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.heartbeatTimeout = x.heartbeatTimeout
            this.input = x.input
            this.scheduleToCloseTimeout = x.scheduleToCloseTimeout
            this.scheduleToStartTimeout = x.scheduleToStartTimeout
            this.startToCloseTimeout = x.startToCloseTimeout
            this.taskList = x.taskList
            this.taskPriority = x.taskPriority
        }

        @PublishedApi
        internal fun build(): ActivityTaskScheduledEventAttributes = ActivityTaskScheduledEventAttributes(this)

        // Builds a fresh ActivityType from an empty builder, replacing any earlier value; fields
        // of a previous activityType are not carried over.
        public fun activityType(block: ActivityType.Builder.() -> Unit) {
            this.activityType = ActivityType.Builder().apply(block).build()
        }

        // Works like activityType: the block sees an empty TaskList builder, and its result
        // overwrites taskList.
        public fun taskList(block: TaskList.Builder.() -> Unit) {
            this.taskList = TaskList.Builder().apply(block).build()
        }

        // Changes nothing and returns this builder, so a built object keeps any missing fields
        // null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
