/*
 * Holds the attributes of a completed decision task as an immutable value whose five nullable
 * fields are read once from a Builder at construction. Callers fill a Builder through the
 * companion invoke or through copy, and build passes that builder to the private constructor,
 * after which the object never changes. toString, hashCode and equals each walk the same five
 * fields in the same order, so two instances are equal exactly when every field compares equal,
 * with two nulls counting as equal.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DecisionTaskCompletedEventAttributes private constructor(builder: Builder) {
    public val executionContext: String? = builder.executionContext
    public val scheduledEventId: Long? = builder.scheduledEventId
    public val startedEventId: Long? = builder.startedEventId
    public val taskList: TaskList? = builder.taskList
    public val taskListScheduleToStartTimeout: String? = builder.taskListScheduleToStartTimeout

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields start as null, so any field the block
         * leaves unset stays null in the result; because this function is inline, the Builder
         * constructor and build it calls carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DecisionTaskCompletedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DecisionTaskCompletedEventAttributes(")
        append("executionContext=$executionContext,")
        append("scheduledEventId=$scheduledEventId,")
        append("startedEventId=$startedEventId,")
        append("taskList=$taskList,")
        append("taskListScheduleToStartTimeout=$taskListScheduleToStartTimeout")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with the multiplier 31, and a null field adds 0; with only
        // scheduledEventId = 2L set, the running value goes 0, then 31 * 0 + 2 = 2, then 62, 1922
        // and 59582 across the three null fields that follow.
        var result = executionContext?.hashCode() ?: 0
        result = 31 * result + (scheduledEventId?.hashCode() ?: 0)
        result = 31 * result + (startedEventId?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskListScheduleToStartTimeout?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DecisionTaskCompletedEventAttributes

        if (executionContext != other.executionContext) return false
        if (scheduledEventId != other.scheduledEventId) return false
        if (startedEventId != other.startedEventId) return false
        if (taskList != other.taskList) return false
        if (taskListScheduleToStartTimeout != other.taskListScheduleToStartTimeout) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values, lets the block change some of them, and builds a
     * new instance; the receiver is left untouched, and the nested TaskList reference is shared
     * unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): DecisionTaskCompletedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionContext: String? = null
        public var scheduledEventId: Long? = null
        public var startedEventId: Long? = null
        public var taskList: TaskList? = null
        public var taskListScheduleToStartTimeout: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DecisionTaskCompletedEventAttributes) : this() {
            this.executionContext = x.executionContext
            this.scheduledEventId = x.scheduledEventId
            this.startedEventId = x.startedEventId
            this.taskList = x.taskList
            this.taskListScheduleToStartTimeout = x.taskListScheduleToStartTimeout
        }

        @PublishedApi
        internal fun build(): DecisionTaskCompletedEventAttributes = DecisionTaskCompletedEventAttributes(this)

        public fun taskList(block: TaskList.Builder.() -> Unit) {
            this.taskList = TaskList.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
