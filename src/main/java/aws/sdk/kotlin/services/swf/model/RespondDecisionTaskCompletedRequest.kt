/*
 * Immutable request bundling a list of Decision values, an execution context, an optional
 * TaskList, a schedule-to-start timeout string and a task token. All of these are nullable and
 * taken unchecked from a Builder. invoke and copy run a DSL block on a Builder and then build. The
 * Builder also offers a taskList block that builds a nested TaskList in place. equals and hashCode
 * take the five fields in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RespondDecisionTaskCompletedRequest private constructor(builder: Builder) {
    /**
     * Holds the same list reference the Builder had, exposed through the read-only List interface.
     */
    public val decisions: List<Decision>? = builder.decisions
    public val executionContext: String? = builder.executionContext
    public val taskList: TaskList? = builder.taskList
    public val taskListScheduleToStartTimeout: String? = builder.taskListScheduleToStartTimeout
    public val taskToken: String? = builder.taskToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RespondDecisionTaskCompletedRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RespondDecisionTaskCompletedRequest(")
        append("decisions=$decisions,")
        append("executionContext=$executionContext,")
        append("taskList=$taskList,")
        append("taskListScheduleToStartTimeout=$taskListScheduleToStartTimeout,")
        append("taskToken=$taskToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list's hashCode follows the List contract and depends on its elements in order, so
        // requests with equal decision lists hash alike. Null fields add 0.
        var result = decisions?.hashCode() ?: 0
        result = 31 * result + (executionContext?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskListScheduleToStartTimeout?.hashCode() ?: 0)
        result = 31 * result + (taskToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RespondDecisionTaskCompletedRequest

        // List equality compares elements pairwise in order, so the same decisions in a different
        // order make the requests unequal.
        if (decisions != other.decisions) return false
        if (executionContext != other.executionContext) return false
        if (taskList != other.taskList) return false
        if (taskListScheduleToStartTimeout != other.taskListScheduleToStartTimeout) return false
        if (taskToken != other.taskToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RespondDecisionTaskCompletedRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var decisions: List<Decision>? = null
        public var executionContext: String? = null
        public var taskList: TaskList? = null
        public var taskListScheduleToStartTimeout: String? = null
        public var taskToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RespondDecisionTaskCompletedRequest) : this() {
            // Assigns the list reference itself, so an instance made by copy shares its decisions
            // list with the original unless the block replaces it.
            this.decisions = x.decisions
            this.executionContext = x.executionContext
            this.taskList = x.taskList
            this.taskListScheduleToStartTimeout = x.taskListScheduleToStartTimeout
            this.taskToken = x.taskToken
        }

        @PublishedApi
        internal fun build(): RespondDecisionTaskCompletedRequest = RespondDecisionTaskCompletedRequest(this)

        // Builds a TaskList from a nested DSL block and replaces any taskList set earlier. Calling
        // it twice keeps only the second result.
        public fun taskList(block: TaskList.Builder.() -> Unit) {
            this.taskList = TaskList.Builder().apply(block).build()
        }

        // No field is required here, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
