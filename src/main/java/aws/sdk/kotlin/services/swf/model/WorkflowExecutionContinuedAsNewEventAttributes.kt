/*
 * Holds the details of a workflow execution that continued as a new run, as an immutable value
 * built through a mutable DSL builder. Callers fill a Builder either from scratch through the
 * companion invoke or seeded from an existing instance through copy. The builder is then handed to
 * the private constructor, which reads each field once. Only childPolicy and newExecutionRunId are
 * required, and the constructor rejects them when null; every other field may stay null. equals,
 * hashCode and toString all cover the same eleven fields in the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides details of the `WorkflowExecutionContinuedAsNew` event.
 */
class WorkflowExecutionContinuedAsNewEventAttributes private constructor(builder: Builder) {
    /**
     * The policy to use for the child workflow executions of the new execution if it is terminated by calling the
     * [TerminateWorkflowExecution] Action explicitly or due to an expired timeout.
     */
    val childPolicy: ChildPolicy = requireNotNull(builder.childPolicy) { "A non-null value must be provided for childPolicy" }

    /**
     * The ID of the [AWS.SimpleWorkflow.DecisionTaskCompleted] event corresponding to the decision task that resulted
     * in the <code>ContinueAsNewWorkflowExecution</code> decision for this workflow execution. This information can be
     * useful for diagnosing problems by tracing back the chain of events leading up to this event.
     */
    val decisionTaskCompletedEventId: Long = builder.decisionTaskCompletedEventId

    /**
     * The total duration allowed for the new workflow execution.
     */
    val executionStartToCloseTimeout: String? = builder.executionStartToCloseTimeout

    /**
     * The input provided to the new workflow execution.
     */
    val input: String? = builder.input

    /**
     * The IAM role to attach to the new (continued) workflow execution.
     */
    val lambdaRole: String? = builder.lambdaRole

    /**
     * The `runId` of the new workflow execution.
     */
    val newExecutionRunId: String = requireNotNull(builder.newExecutionRunId) { "A non-null value must be provided for newExecutionRunId" }

    /**
     * The list of tags associated with the new workflow execution.
     */
    val tagList: List<String>? = builder.tagList

    /**
     * Optional; stays null unless the builder's taskList was assigned, either directly or through
     * the nested taskList builder block.
     */
    val taskList: TaskList? = builder.taskList

    /**
     * The priority assigned to decision tasks for this workflow execution.
     */
    val taskPriority: String? = builder.taskPriority

    /**
     * The maximum duration of decision tasks for the new workflow execution.
     */
    val taskStartToCloseTimeout: String? = builder.taskStartToCloseTimeout

    /**
     * The workflow type of this execution.
     */
    val workflowType: WorkflowType? = builder.workflowType

    companion object {
        /**
         * Runs the block on a fresh Builder and then builds, so leaving childPolicy or
         * newExecutionRunId unset makes this throw IllegalArgumentException from the constructor's
         * requireNotNull checks.
         */
        operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionContinuedAsNewEventAttributes = Builder().apply(block).build()
    }

    /**
     * Lists every field as name=value, separated by commas with none after the last; a null field
     * prints as the text null.
     */
    override fun toString(): String = buildString {
        append("WorkflowExecutionContinuedAsNewEventAttributes(")
        append("childPolicy=$childPolicy,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("executionStartToCloseTimeout=$executionStartToCloseTimeout,")
        append("input=$input,")
        append("lambdaRole=$lambdaRole,")
        append("newExecutionRunId=$newExecutionRunId,")
        append("tagList=$tagList,")
        append("taskList=$taskList,")
        append("taskPriority=$taskPriority,")
        append("taskStartToCloseTimeout=$taskStartToCloseTimeout,")
        append("workflowType=$workflowType")
        append(")")
    }

    /**
     * Combines the fields in declaration order as result = 31 * result + fieldHash, with a null
     * field adding 0; it uses exactly the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = childPolicy.hashCode()
        result = 31 * result + (decisionTaskCompletedEventId.hashCode())
        result = 31 * result + (executionStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (lambdaRole?.hashCode() ?: 0)
        result = 31 * result + (newExecutionRunId.hashCode())
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskPriority?.hashCode() ?: 0)
        result = 31 * result + (taskStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, not merely a compatible
        // type.
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionContinuedAsNewEventAttributes

        if (childPolicy != other.childPolicy) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (executionStartToCloseTimeout != other.executionStartToCloseTimeout) return false
        if (input != other.input) return false
        if (lambdaRole != other.lambdaRole) return false
        if (newExecutionRunId != other.newExecutionRunId) return false
        // Lists compare element by element and in order, so the same tags in a different order
        // make the instances unequal.
        if (tagList != other.tagList) return false
        if (taskList != other.taskList) return false
        if (taskPriority != other.taskPriority) return false
        if (taskStartToCloseTimeout != other.taskStartToCloseTimeout) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, lets the block override any of them and builds
     * a new instance, leaving this one unchanged; with the default empty block the result equals
     * this one.
     */
    fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionContinuedAsNewEventAttributes = Builder(this).apply(block).build()

    /**
     * Required fields are nullable here so they can be set in any order; missing values are only
     * caught when build runs the constructor.
     */
    @SdkDsl
    class Builder {
        /**
         * The policy to use for the child workflow executions of the new execution if it is terminated by calling the
         * [TerminateWorkflowExecution] Action explicitly or due to an expired timeout.
         */
        var childPolicy: ChildPolicy? = null

        /**
         * The ID of the [AWS.SimpleWorkflow.DecisionTaskCompleted] event corresponding to the decision task that
         * resulted in the <code>ContinueAsNewWorkflowExecution</code> decision for this workflow execution. This
         * information can be useful for diagnosing problems by tracing back the chain of events leading up to this
         * event.
         */
        var decisionTaskCompletedEventId: Long = 0L

        /**
         * The total duration allowed for the new workflow execution.
         */
        var executionStartToCloseTimeout: String? = null

        /**
         * The input provided to the new workflow execution.
         */
        var input: String? = null

        /**
         * The IAM role to attach to the new (continued) workflow execution.
         */
        var lambdaRole: String? = null

        /**
         * The `runId` of the new workflow execution.
         */
        var newExecutionRunId: String? = null

        /**
         * The list of tags associated with the new workflow execution.
         */
        var tagList: List<String>? = null

        // Can be set directly or through the taskList(block) helper below; whichever assignment
        // runs last wins.
        var taskList: TaskList? = null

        /**
         * The priority assigned to decision tasks for this workflow execution.
         */
        var taskPriority: String? = null

        /**
         * The maximum duration of decision tasks for the new workflow execution.
         */
        var taskStartToCloseTimeout: String? = null

        /**
         * The workflow type of this execution.
         */
        var workflowType: WorkflowType? = null

        // Internal but published, so public inline code can create an empty builder while other
        // modules cannot call it directly.
        @PublishedApi
        internal constructor()

        // Copies each field from an existing instance; tagList, taskList and workflowType take the
        // same object references rather than copies.
        @PublishedApi
        internal constructor(x: WorkflowExecutionContinuedAsNewEventAttributes) : this() {
            this.childPolicy = x.childPolicy
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.executionStartToCloseTimeout = x.executionStartToCloseTimeout
            this.input = x.input
            this.lambdaRole = x.lambdaRole
            this.newExecutionRunId = x.newExecutionRunId
            this.tagList = x.tagList
            this.taskList = x.taskList
            this.taskPriority = x.taskPriority
            this.taskStartToCloseTimeout = x.taskStartToCloseTimeout
            this.workflowType = x.workflowType
        }

        // Hands the builder to the private constructor, which reads every field at that moment;
        // reassigning builder fields afterwards does not change the built instance.
        @PublishedApi
        internal fun build(): WorkflowExecutionContinuedAsNewEventAttributes = WorkflowExecutionContinuedAsNewEventAttributes(this)

        // Builds a TaskList from the nested block and replaces any value set before.
        fun taskList(block: TaskList.Builder.() -> Unit) {
            this.taskList = TaskList.invoke(block)
        }

        // Builds a WorkflowType from the nested block and replaces any value set before.
        fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.invoke(block)
        }

        // Fills the two required fields when they are missing so that a following build does not
        // throw. Fields already set, and all optional fields, are left as they are.
        internal fun correctErrors(): Builder {
            // SdkUnknown stands in for a missing policy, so the result still passes the
            // constructor's non-null check.
            if (childPolicy == null) childPolicy = ChildPolicy.SdkUnknown("no value provided")
            if (newExecutionRunId == null) newExecutionRunId = ""
            return this
        }
    }
}
