/*
 * Records the twelve optional settings a started workflow execution carries as one immutable
 * value, among them the child policy, timeouts, task list and priority, Lambda role, input, tags
 * and parent link. A Builder collects them, either directly or through the nested lambdas for
 * parentWorkflowExecution, taskList and workflowType. build() passes the Builder to the private
 * constructor, which copies each reference into a read-only property. Timeouts and priority are
 * kept as strings and are not parsed or checked in this code. equals, hashCode and toString walk
 * the twelve fields in the same declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowExecutionStartedEventAttributes private constructor(builder: Builder) {
    public val childPolicy: ChildPolicy? = builder.childPolicy
    public val continuedExecutionRunId: String? = builder.continuedExecutionRunId
    public val executionStartToCloseTimeout: String? = builder.executionStartToCloseTimeout
    public val input: String? = builder.input
    public val lambdaRole: String? = builder.lambdaRole
    public val parentInitiatedEventId: Long? = builder.parentInitiatedEventId
    public val parentWorkflowExecution: WorkflowExecution? = builder.parentWorkflowExecution
    /**
     * The same list reference the Builder held is stored, so the result is only as immutable as
     * the list passed in.
     */
    public val tagList: List<String>? = builder.tagList
    public val taskList: TaskList? = builder.taskList
    public val taskPriority: String? = builder.taskPriority
    public val taskStartToCloseTimeout: String? = builder.taskStartToCloseTimeout
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        /**
         * Callers write WorkflowExecutionStartedEventAttributes { ... }. The inline body puts the
         * Builder constructor and build() calls into caller code, which is why those members are
         * marked PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionStartedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecutionStartedEventAttributes(")
        append("childPolicy=$childPolicy,")
        append("continuedExecutionRunId=$continuedExecutionRunId,")
        append("executionStartToCloseTimeout=$executionStartToCloseTimeout,")
        append("input=$input,")
        append("lambdaRole=$lambdaRole,")
        append("parentInitiatedEventId=$parentInitiatedEventId,")
        append("parentWorkflowExecution=$parentWorkflowExecution,")
        append("tagList=$tagList,")
        append("taskList=$taskList,")
        append("taskPriority=$taskPriority,")
        append("taskStartToCloseTimeout=$taskStartToCloseTimeout,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash fold over twelve fields: start with childPolicy's hash or 0, then for each next
        // field multiply by 31 and add its hash or 0. Any field added here must also be compared
        // in equals, or two equal objects could hash differently.
        var result = childPolicy?.hashCode() ?: 0
        result = 31 * result + (continuedExecutionRunId?.hashCode() ?: 0)
        result = 31 * result + (executionStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (lambdaRole?.hashCode() ?: 0)
        result = 31 * result + (parentInitiatedEventId?.hashCode() ?: 0)
        result = 31 * result + (parentWorkflowExecution?.hashCode() ?: 0)
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskPriority?.hashCode() ?: 0)
        result = 31 * result + (taskStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so the cast below is sure to succeed.
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionStartedEventAttributes

        if (childPolicy != other.childPolicy) return false
        if (continuedExecutionRunId != other.continuedExecutionRunId) return false
        if (executionStartToCloseTimeout != other.executionStartToCloseTimeout) return false
        if (input != other.input) return false
        if (lambdaRole != other.lambdaRole) return false
        if (parentInitiatedEventId != other.parentInitiatedEventId) return false
        if (parentWorkflowExecution != other.parentWorkflowExecution) return false
        if (tagList != other.tagList) return false
        if (taskList != other.taskList) return false
        if (taskPriority != other.taskPriority) return false
        if (taskStartToCloseTimeout != other.taskStartToCloseTimeout) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionStartedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var childPolicy: ChildPolicy? = null
        public var continuedExecutionRunId: String? = null
        public var executionStartToCloseTimeout: String? = null
        public var input: String? = null
        public var lambdaRole: String? = null
        public var parentInitiatedEventId: Long? = null
        public var parentWorkflowExecution: WorkflowExecution? = null
        public var tagList: List<String>? = null
        public var taskList: TaskList? = null
        public var taskPriority: String? = null
        public var taskStartToCloseTimeout: String? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowExecutionStartedEventAttributes) : this() {
            this.childPolicy = x.childPolicy
            this.continuedExecutionRunId = x.continuedExecutionRunId
            this.executionStartToCloseTimeout = x.executionStartToCloseTimeout
            this.input = x.input
            this.lambdaRole = x.lambdaRole
            this.parentInitiatedEventId = x.parentInitiatedEventId
            this.parentWorkflowExecution = x.parentWorkflowExecution
            this.tagList = x.tagList
            this.taskList = x.taskList
            this.taskPriority = x.taskPriority
            this.taskStartToCloseTimeout = x.taskStartToCloseTimeout
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionStartedEventAttributes = WorkflowExecutionStartedEventAttributes(this)

        // Builds a WorkflowExecution from the lambda on a fresh builder and stores it, replacing
        // any parentWorkflowExecution set earlier.
        public fun parentWorkflowExecution(block: WorkflowExecution.Builder.() -> Unit) {
            this.parentWorkflowExecution = WorkflowExecution.Builder().apply(block).build()
        }

        // Same for taskList, with a fresh TaskList.Builder; fields set on a previous TaskList are
        // not kept.
        public fun taskList(block: TaskList.Builder.() -> Unit) {
            this.taskList = TaskList.Builder().apply(block).build()
        }

        // Same for workflowType, with a fresh WorkflowType.Builder.
        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.Builder().apply(block).build()
        }

        // No field here goes through a non-null check, so there is nothing to default and the
        // Builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
