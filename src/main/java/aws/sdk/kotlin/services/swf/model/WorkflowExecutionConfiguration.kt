/*
 * Holds the settings of a workflow execution as an immutable value with three required fields and
 * three optional ones. A Builder collects the values with nullable vars in any order. The private
 * constructor then enforces childPolicy, executionStartToCloseTimeout and taskStartToCloseTimeout
 * with requireNotNull, so a missing one makes build throw IllegalArgumentException. correctErrors
 * can be run first to fill those three so that build passes. Values move from a DSL block through
 * the Builder into the final object, and copy reverses this by loading a Builder from an existing
 * instance.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The configuration settings of a workflow execution including timeout values, tasklist etc.
 */
public class WorkflowExecutionConfiguration private constructor(builder: Builder) {
    /**
     * The policy to use for the child workflow executions when a workflow execution of this type is
     * terminated.
     */
    public val childPolicy: ChildPolicy = requireNotNull(builder.childPolicy) { "A non-null value must be provided for childPolicy" }

    /**
     * The total duration for this workflow execution.
     */
    public val executionStartToCloseTimeout: kotlin.String = requireNotNull(builder.executionStartToCloseTimeout) { "A non-null value must be provided for executionStartToCloseTimeout" }

    /**
     * The IAM role attached to this workflow execution.
     */
    public val lambdaRole: kotlin.String? = builder.lambdaRole

    /**
     * The task list for scheduling the decision tasks for this workflow execution.
     */
    public val taskList: TaskList? = builder.taskList

    /**
     * The priority assigned to the decision tasks for this workflow execution.
     */
    public val taskPriority: kotlin.String? = builder.taskPriority

    /**
     * The maximum duration allocated for decision tasks for this workflow execution.
     */
    public val taskStartToCloseTimeout: kotlin.String = requireNotNull(builder.taskStartToCloseTimeout) { "A non-null value must be provided for taskStartToCloseTimeout" }

    public companion object {
        /**
         * Throws from build if the block leaves any of the three required fields unset.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowExecutionConfiguration = Builder().apply(block).build()
    }

    /**
     * All six fields are printed, and an unset optional field appears as null.
     */
    override fun toString(): String = buildString {
        append("WorkflowExecutionConfiguration(")
        append("childPolicy=$childPolicy,")
        append("executionStartToCloseTimeout=$executionStartToCloseTimeout,")
        append("lambdaRole=$lambdaRole,")
        append("taskList=$taskList,")
        append("taskPriority=$taskPriority,")
        append("taskStartToCloseTimeout=$taskStartToCloseTimeout")
        append(")")
    }

    override fun hashCode(): Int {
        // Required fields hash directly because they can't be null, while each null optional field
        // adds 0 before the next multiplication by 31.
        var result = childPolicy.hashCode()
        result = 31 * result + (executionStartToCloseTimeout.hashCode())
        result = 31 * result + (lambdaRole?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskPriority?.hashCode() ?: 0)
        result = 31 * result + (taskStartToCloseTimeout.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WorkflowExecutionConfiguration

        // Checks fields in declaration order and returns at the first mismatch; taskList equality
        // relies on TaskList's own equals.
        if (childPolicy != other.childPolicy) return false
        if (executionStartToCloseTimeout != other.executionStartToCloseTimeout) return false
        if (lambdaRole != other.lambdaRole) return false
        if (taskList != other.taskList) return false
        if (taskPriority != other.taskPriority) return false
        if (taskStartToCloseTimeout != other.taskStartToCloseTimeout) return false

        return true
    }

    /**
     * Passes through the same required checks in build, so a block that sets a required field to
     * null makes copy throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkflowExecutionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nullable here even though it is required on the built object, so the check is delayed
        // until build.
        public var childPolicy: ChildPolicy? = null

        public var executionStartToCloseTimeout: kotlin.String? = null

        public var lambdaRole: kotlin.String? = null

        public var taskList: TaskList? = null

        public var taskPriority: kotlin.String? = null

        public var taskStartToCloseTimeout: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Assigns each field by reference, so the new Builder and this instance share the same
        // TaskList object.
        @PublishedApi
        internal constructor(x: WorkflowExecutionConfiguration) : this() {
            this.childPolicy = x.childPolicy
            this.executionStartToCloseTimeout = x.executionStartToCloseTimeout
            this.lambdaRole = x.lambdaRole
            this.taskList = x.taskList
            this.taskPriority = x.taskPriority
            this.taskStartToCloseTimeout = x.taskStartToCloseTimeout
        }

        // Construction runs requireNotNull on the three required fields; the error message names
        // the first one that is still null.
        @PublishedApi
        internal fun build(): WorkflowExecutionConfiguration = WorkflowExecutionConfiguration(this)

        public fun taskList(block: TaskList.Builder.() -> kotlin.Unit) {
            // Replaces any earlier taskList with one built from block, instead of changing the
            // existing value.
            this.taskList = TaskList { block() }
        }

        // Fills only the required fields that are still null: childPolicy becomes
        // ChildPolicy.SdkUnknown with the text "no value provided" and both timeouts become empty
        // strings. Values already set and the optional fields are left as they are.
        internal fun correctErrors(): Builder {
            if (childPolicy == null) childPolicy = ChildPolicy.SdkUnknown("no value provided")
            if (executionStartToCloseTimeout == null) executionStartToCloseTimeout = ""
            if (taskStartToCloseTimeout == null) taskStartToCloseTimeout = ""
            // Returns the same Builder, so a call to build can follow directly.
            return this
        }
    }
}
