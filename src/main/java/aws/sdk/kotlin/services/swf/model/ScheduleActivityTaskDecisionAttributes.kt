/*
 * Holds the attributes of a decision that schedules an activity task, as an immutable value whose
 * only required field is activityId. Instances are made only through the nested Builder: the
 * companion invoke runs a configuration block on a fresh Builder, and copy runs one on a Builder
 * seeded from an existing instance. Both paths end in build(), which passes the Builder to the
 * private constructor, where activityId is checked. equals, hashCode and toString all cover the
 * same ten fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor means every instance comes from Builder.build(), so the activityId check
 * in init cannot be skipped.
 */
class ScheduleActivityTaskDecisionAttributes private constructor(builder: Builder) {
    /**
     * The `activityId` of the activity task.
     */
    val activityId: String

    /**
     * The type of the activity task to schedule.
     */
    val activityType: ActivityType?

    /**
     * Data attached to the event that can be used by the decider in subsequent workflow tasks. This data isn't sent to
     * the activity.
     */
    val control: String?

    /**
     * If set, specifies the maximum time before which a worker processing a task of this type must report progress. If
     * the timeout is exceeded, the activity task is automatically timed out. If the worker subsequently attempts to
     * record a heartbeat or returns a result, it is ignored.
     *
     * The duration is specified in seconds; an integer greater than or equal to 0. The value "NONE" can be used to
     * specify unlimited duration.
     */
    val heartbeatTimeout: String?

    /**
     * The input provided to the activity task.
     */
    val input: String?

    /**
     * The maximum amount of time for this activity task.
     *
     * The duration is specified in seconds; an integer greater than or equal to 0. The value "NONE" can be used to
     * specify unlimited duration.
     */
    val scheduleToCloseTimeout: String?

    /**
     * The maximum amount of time the activity task can wait to be assigned to a worker.
     *
     * The duration is specified in seconds; an integer greater than or equal to 0. The value "NONE" can be used to
     * specify unlimited duration.
     */
    val scheduleToStartTimeout: String?

    /**
     * The maximum amount of time a worker can take to process the activity task.
     *
     * The duration is specified in seconds; an integer greater than or equal to 0. The value "NONE" can be used to
     * specify unlimited duration.
     */
    val startToCloseTimeout: String?

    /**
     * If set, specifies the name of the task list in which to schedule the activity task. If not specified, the default
     * task list registered with the activity type is used.
     */
    val taskList: TaskList?

    /**
     * Optional. A task priority that, if set, specifies the priority for this activity task. This will override the
     * default activity task priority specified when registering the activity type. Valid values are integers that range
     * from Java\'s `Integer.MIN_VALUE` (-2147483648) to `Integer.MAX_VALUE` (2147483647). Higher numbers indicate
     * higher priority.
     */
    val taskPriority: String?

    init {
        // Throws IllegalArgumentException with this message when the builder's activityId is null;
        // every other field is copied as is, null included.
        activityId = requireNotNull(builder.activityId) { "A non-null value must be provided for activityId" }
        activityType = builder.activityType
        control = builder.control
        heartbeatTimeout = builder.heartbeatTimeout
        input = builder.input
        scheduleToCloseTimeout = builder.scheduleToCloseTimeout
        scheduleToStartTimeout = builder.scheduleToStartTimeout
        startToCloseTimeout = builder.startToCloseTimeout
        taskList = builder.taskList
        taskPriority = builder.taskPriority
    }

    /**
     * Lists every field in declaration order, printing nulls as "null"; an instance with only
     * activityId = "a" renders as
     * ScheduleActivityTaskDecisionAttributes(activityId=a,activityType=null,...,taskPriority=null).
     */
    override fun toString(): String = buildString {
        append("ScheduleActivityTaskDecisionAttributes(")
        append("activityId=$activityId,")
        append("activityType=$activityType,")
        append("control=$control,")
        append("heartbeatTimeout=$heartbeatTimeout,")
        append("input=$input,")
        append("scheduleToCloseTimeout=$scheduleToCloseTimeout,")
        append("scheduleToStartTimeout=$scheduleToStartTimeout,")
        append("startToCloseTimeout=$startToCloseTimeout,")
        append("taskList=$taskList,")
        append("taskPriority=$taskPriority")
        append(")")
    }

    /**
     * Folds each field into a running total with multiplier 31, and a null field adds 0. With only
     * activityId set, the result is activityId.hashCode() times 31 to the ninth power, wrapping on
     * Int overflow. It reads the same fields that equals compares, so equal instances get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = activityId.hashCode()
        result = 31 * result + (activityType?.hashCode() ?: 0)
        result = 31 * result + (control?.hashCode() ?: 0)
        result = 31 * result + (heartbeatTimeout?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (scheduleToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (scheduleToStartTimeout?.hashCode() ?: 0)
        result = 31 * result + (startToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskPriority?.hashCode() ?: 0)
        return result
    }

    /**
     * Needs the exact same runtime class, not just a subtype. Each field is then compared with ==,
     * so the nested ActivityType and TaskList values are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleActivityTaskDecisionAttributes

        if (activityId != other.activityId) return false
        if (activityType != other.activityType) return false
        if (control != other.control) return false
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
     * Seeds a Builder with this instance's values, applies the block and builds a new instance,
     * leaving this one unchanged. Setting activityId to null inside the block makes build() throw.
     */
    fun copy(block: Builder.() -> Unit = {}): ScheduleActivityTaskDecisionAttributes = Builder(this).apply(block).build()

    companion object {
        // Inline, so it may call the internal Builder constructor and build() only because those
        // are marked @PublishedApi. Leaving activityId unset in the block makes the call throw.
        inline operator fun invoke(block: Builder.() -> Unit): ScheduleActivityTaskDecisionAttributes = Builder().apply(block).build()
    }

    /**
     * Mutable holder in which every field starts as null. Values are only checked in build(), so
     * fields may be set in any order and overwritten freely.
     */
    @SdkDsl
    class Builder {
        /**
         * The `activityId` of the activity task.
         */
        var activityId: String? = null

        /**
         * The type of the activity task to schedule.
         */
        var activityType: ActivityType? = null

        /**
         * Data attached to the event that can be used by the decider in subsequent workflow tasks. This data isn't sent to
         * the activity.
         */
        var control: String? = null

        /**
         * If set, specifies the maximum time before which a worker processing a task of this type must report progress. If
         * the timeout is exceeded, the activity task is automatically timed out. If the worker subsequently attempts to
         * record a heartbeat or returns a result, it is ignored.
         *
         * The duration is specified in seconds; an integer greater than or equal to 0. The value "NONE" can be used to
         * specify unlimited duration.
         */
        var heartbeatTimeout: String? = null

        /**
         * The input provided to the activity task.
         */
        var input: String? = null

        /**
         * The maximum amount of time for this activity task.
         *
         * The duration is specified in seconds; an integer greater than or equal to 0. The value "NONE" can be used to
         * specify unlimited duration.
         */
        var scheduleToCloseTimeout: String? = null

        /**
         * The maximum amount of time the activity task can wait to be assigned to a worker.
         *
         * The duration is specified in seconds; an integer greater than or equal to 0. The value "NONE" can be used to
         * specify unlimited duration.
         */
        var scheduleToStartTimeout: String? = null

        /**
         * The maximum amount of time a worker can take to process the activity task.
         *
         * The duration is specified in seconds; an integer greater than or equal to 0. The value "NONE" can be used to
         * specify unlimited duration.
         */
        var startToCloseTimeout: String? = null

        /**
         * If set, specifies the name of the task list in which to schedule the activity task. If not specified, the default
         * task list registered with the activity type is used.
         */
        var taskList: TaskList? = null

        /**
         * Optional. A task priority that, if set, specifies the priority for this activity task. This will override the
         * default activity task priority specified when registering the activity type. Valid values are integers that range
         * from Java\'s `Integer.MIN_VALUE` (-2147483648) to `Integer.MAX_VALUE` (2147483647). Higher numbers indicate
         * higher priority.
         */
        var taskPriority: String? = null

        /**
         * Leaves every field null, so activityId has to be set before build() succeeds.
         */
        @PublishedApi
        internal constructor()

        /**
         * Assigns each field of x by reference and calls this() first. Nested ActivityType and
         * TaskList objects are shared with x, not rebuilt.
         */
        @PublishedApi
        internal constructor(x: ScheduleActivityTaskDecisionAttributes) : this() {
            this.activityId = x.activityId
            this.activityType = x.activityType
            this.control = x.control
            this.heartbeatTimeout = x.heartbeatTimeout
            this.input = x.input
            this.scheduleToCloseTimeout = x.scheduleToCloseTimeout
            this.scheduleToStartTimeout = x.scheduleToStartTimeout
            this.startToCloseTimeout = x.startToCloseTimeout
            this.taskList = x.taskList
            this.taskPriority = x.taskPriority
        }

        /**
         * The single point where the private constructor runs, so the activityId check happens
         * here.
         */
        @PublishedApi
        internal fun build(): ScheduleActivityTaskDecisionAttributes = ScheduleActivityTaskDecisionAttributes(this)

        /**
         * Builds a fresh ActivityType from the block and replaces any earlier value, so two calls
         * do not merge their settings.
         */
        fun activityType(block: ActivityType.Builder.() -> Unit) {
            this.activityType = ActivityType.invoke(block)
        }

        /**
         * Builds a fresh TaskList from the block and replaces any earlier value rather than adding
         * to it.
         */
        fun taskList(block: TaskList.Builder.() -> Unit) {
            this.taskList = TaskList.invoke(block)
        }

        /**
         * Sets a null activityId to an empty string so that a following build() passes the
         * requireNotNull check. A non-null activityId and all other fields are left unchanged. It
         * returns the same Builder, so calls can be chained.
         */
        internal fun correctErrors(): Builder {
            if (activityId == null) {
                activityId = ""
            }
            return this
        }
    }
}
