/*
 * Carries the settings for a continue-as-new decision as an immutable value built from a mutable
 * Builder. Both the companion invoke and copy end in Builder.build, which hands the Builder to the
 * private constructor; that constructor reads the nine nullable fields once. taskList and
 * workflowType can be filled either by assigning a finished value or through nested builder blocks
 * on the Builder. equals and hashCode cover the same nine fields, including the contents of
 * tagList, so two instances whose lists hold equal elements compare equal.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContinueAsNewWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val childPolicy: ChildPolicy? = builder.childPolicy
    public val executionStartToCloseTimeout: String? = builder.executionStartToCloseTimeout
    public val input: String? = builder.input
    public val lambdaRole: String? = builder.lambdaRole
    /**
     * Stores the Builder's list reference as it is, so equality and hashing use that list's
     * contents at the moment they are called.
     */
    public val tagList: List<String>? = builder.tagList
    public val taskList: TaskList? = builder.taskList
    public val taskPriority: String? = builder.taskPriority
    public val taskStartToCloseTimeout: String? = builder.taskStartToCloseTimeout
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ContinueAsNewWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContinueAsNewWorkflowExecutionDecisionAttributes(")
        append("childPolicy=$childPolicy,")
        append("executionStartToCloseTimeout=$executionStartToCloseTimeout,")
        append("input=$input,")
        append("lambdaRole=$lambdaRole,")
        append("tagList=$tagList,")
        append("taskList=$taskList,")
        append("taskPriority=$taskPriority,")
        append("taskStartToCloseTimeout=$taskStartToCloseTimeout,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = childPolicy?.hashCode() ?: 0
        result = 31 * result + (executionStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (lambdaRole?.hashCode() ?: 0)
        // A List's hash depends on its elements and their order, so [a, b] and [b, a] usually hash
        // differently and never compare equal.
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskPriority?.hashCode() ?: 0)
        result = 31 * result + (taskStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContinueAsNewWorkflowExecutionDecisionAttributes

        if (childPolicy != other.childPolicy) return false
        if (executionStartToCloseTimeout != other.executionStartToCloseTimeout) return false
        if (input != other.input) return false
        if (lambdaRole != other.lambdaRole) return false
        if (tagList != other.tagList) return false
        if (taskList != other.taskList) return false
        if (taskPriority != other.taskPriority) return false
        if (taskStartToCloseTimeout != other.taskStartToCloseTimeout) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    /**
     * With the default empty block, this yields an equal but separate instance. References such as
     * tagList are carried over, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): ContinueAsNewWorkflowExecutionDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var childPolicy: ChildPolicy? = null
        public var executionStartToCloseTimeout: String? = null
        public var input: String? = null
        public var lambdaRole: String? = null
        public var tagList: List<String>? = null
        public var taskList: TaskList? = null
        public var taskPriority: String? = null
        public var taskStartToCloseTimeout: String? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ContinueAsNewWorkflowExecutionDecisionAttributes) : this() {
            this.childPolicy = x.childPolicy
            this.executionStartToCloseTimeout = x.executionStartToCloseTimeout
            this.input = x.input
            this.lambdaRole = x.lambdaRole
            this.tagList = x.tagList
            this.taskList = x.taskList
            this.taskPriority = x.taskPriority
            this.taskStartToCloseTimeout = x.taskStartToCloseTimeout
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): ContinueAsNewWorkflowExecutionDecisionAttributes = ContinueAsNewWorkflowExecutionDecisionAttributes(this)

        // Replaces taskList with a value built from a fresh TaskList builder. Any taskList set
        // earlier is not merged into the new value.
        public fun taskList(block: TaskList.Builder.() -> Unit) {
            this.taskList = TaskList.Builder().apply(block).build()
        }

        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.Builder().apply(block).build()
        }

        // Returns the same Builder with no field changed. Decision's version differs, because it
        // fills in a missing required field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
