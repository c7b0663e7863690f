/*
 * Carries the attributes of a scheduled decision task as an immutable snapshot of four nullable
 * fields taken from a Builder. Instances come from the companion invoke or from copy, both of
 * which run a block on a Builder and then call build; equality, hashing and toString all walk the
 * four fields in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DecisionTaskScheduledEventAttributes private constructor(builder: Builder) {
    public val scheduleToStartTimeout: String? = builder.scheduleToStartTimeout
    public val startToCloseTimeout: String? = builder.startToCloseTimeout
    public val taskList: TaskList? = builder.taskList
    public val taskPriority: String? = builder.taskPriority

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DecisionTaskScheduledEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DecisionTaskScheduledEventAttributes(")
        append("scheduleToStartTimeout=$scheduleToStartTimeout,")
        append("startToCloseTimeout=$startToCloseTimeout,")
        append("taskList=$taskList,")
        append("taskPriority=$taskPriority")
        append(")")
    }

    override fun hashCode(): Int {
        // With every field null the hash is 0; with only taskPriority set, the earlier null fields
        // contribute 0, so the hash equals that string's own hashCode, since 31 * 0 adds nothing.
        var result = scheduleToStartTimeout?.hashCode() ?: 0
        result = 31 * result + (startToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskPriority?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DecisionTaskScheduledEventAttributes

        if (scheduleToStartTimeout != other.scheduleToStartTimeout) return false
        if (startToCloseTimeout != other.startToCloseTimeout) return false
        if (taskList != other.taskList) return false
        if (taskPriority != other.taskPriority) return false

        return true
    }

    /**
     * Starts from a Builder holding this object's current values, so a block that sets only
     * taskPriority keeps the other three fields as they were.
     */
    public fun copy(block: Builder.() -> Unit = {}): DecisionTaskScheduledEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scheduleToStartTimeout: String? = null
        public var startToCloseTimeout: String? = null
        public var taskList: TaskList? = null
        public var taskPriority: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DecisionTaskScheduledEventAttributes) : this() {
            this.scheduleToStartTimeout = x.scheduleToStartTimeout
            this.startToCloseTimeout = x.startToCloseTimeout
            this.taskList = x.taskList
            this.taskPriority = x.taskPriority
        }

        @PublishedApi
        internal fun build(): DecisionTaskScheduledEventAttributes = DecisionTaskScheduledEventAttributes(this)

        public fun taskList(block: TaskList.Builder.() -> Unit) {
            // Builds the TaskList from its own builder at once and overwrites any earlier
            // taskList; calling it twice keeps only the second result.
            this.taskList = TaskList.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
