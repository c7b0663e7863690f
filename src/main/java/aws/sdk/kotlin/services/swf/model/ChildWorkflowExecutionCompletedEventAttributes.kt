/*
 * Carries the immutable attributes of a completed child workflow execution event, including its
 * optional result string. Instances come only from the nested Builder: the companion invoke builds
 * from an empty builder, and copy builds from one pre-filled with this object's values. toString,
 * hashCode and equals all walk the same five fields in one fixed order, so they stay consistent
 * with one another.
 */
package aws.sdk.kotlin.services.swf.model

import kotlin.PublishedApi

/**
 * Provides the details of the `ChildWorkflowExecutionCompleted` event.
 */
class ChildWorkflowExecutionCompletedEventAttributes private constructor(builder: Builder) {
    /**
     * The ID of the `StartChildWorkflowExecutionInitiated` event corresponding to the `StartChildWorkflowExecution`
     * Decision to start this child workflow execution. This information can be useful for diagnosing problems by
     * tracing back the chain of events leading up to this event.
     */
    val initiatedEventId: kotlin.Long = builder.initiatedEventId

    /**
     * The result of the child workflow execution (if any).
     */
    val result: kotlin.String? = builder.result

    /**
     * The ID of the `ChildWorkflowExecutionStarted` event recorded when this child workflow execution was started.
     * This information can be useful for diagnosing problems by tracing back the chain of events.
     */
    val startedEventId: kotlin.Long = builder.startedEventId

    /**
     * Nullable; the value is shared by reference with any copy made from this instance.
     */
    val workflowExecution: aws.sdk.kotlin.services.swf.model.WorkflowExecution? = builder.workflowExecution

    /**
     * The type of the child workflow execution.
     */
    val workflowType: aws.sdk.kotlin.services.swf.model.WorkflowType? = builder.workflowType

    /**
     * Prints the fields in declaration order, with null values shown as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ChildWorkflowExecutionCompletedEventAttributes(")
        append("initiatedEventId=$initiatedEventId,")
        append("result=$result,")
        append("startedEventId=$startedEventId,")
        append("workflowExecution=$workflowExecution,")
        append("workflowType=$workflowType")
        append(")")
    }

    /**
     * The local accumulator is named result, which is why the property must be read as
     * this.result.
     */
    override fun hashCode(): kotlin.Int {
        var result = initiatedEventId.hashCode()
        // Null result counts as 0. For example, initiatedEventId 1, result null, startedEventId 2
        // and no nested values step through 1, 31, 963, 29853 and 925443.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (startedEventId.hashCode())
        result = 31 * result + (workflowExecution?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    /**
     * Only an object of exactly this class can match; fields are then compared one by one with ==,
     * and the first difference returns false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChildWorkflowExecutionCompletedEventAttributes

        if (initiatedEventId != other.initiatedEventId) return false
        if (result != other.result) return false
        if (startedEventId != other.startedEventId) return false
        if (workflowExecution != other.workflowExecution) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    /**
     * Any field the block leaves untouched keeps this instance's value, including nested objects,
     * which are reused rather than rebuilt.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): ChildWorkflowExecutionCompletedEventAttributes {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    companion object {
        /**
         * Lets callers write the class name followed by a builder block. Since the function is
         * inline, the Builder constructor and build are PublishedApi so the inlined call compiles
         * outside the module.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionCompletedEventAttributes = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The ID of the `StartChildWorkflowExecutionInitiated` event corresponding to the `StartChildWorkflowExecution`
         * Decision to start this child workflow execution. This information can be useful for diagnosing problems by
         * tracing back the chain of events leading up to this event.
         */
        var initiatedEventId: kotlin.Long = 0L

        /**
         * The result of the child workflow execution (if any).
         */
        var result: kotlin.String? = null

        /**
         * The ID of the `ChildWorkflowExecutionStarted` event recorded when this child workflow execution was started.
         * This information can be useful for diagnosing problems by tracing back the chain of events.
         */
        var startedEventId: kotlin.Long = 0L

        var workflowExecution: aws.sdk.kotlin.services.swf.model.WorkflowExecution? = null

        /**
         * The type of the child workflow execution.
         */
        var workflowType: aws.sdk.kotlin.services.swf.model.WorkflowType? = null

        @PublishedApi
        internal constructor()

        /**
         * Fills every field from an existing instance; this is the starting point for copy.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionCompletedEventAttributes) : this() {
            initiatedEventId = x.initiatedEventId
            result = x.result
            startedEventId = x.startedEventId
            workflowExecution = x.workflowExecution
            workflowType = x.workflowType
        }

        /**
         * Performs no checks, so missing values stay null and unset event ids stay 0L.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionCompletedEventAttributes = ChildWorkflowExecutionCompletedEventAttributes(this)

        /**
         * Replaces the current value with a newly built WorkflowExecution; calling it twice keeps
         * only the second result.
         */
        fun workflowExecution(block: WorkflowExecution.Builder.() -> kotlin.Unit) {
            workflowExecution = aws.sdk.kotlin.services.swf.model.WorkflowExecution { block() }
        }

        /**
         * Same pattern for the workflow type, discarding any earlier value.
         */
        fun workflowType(block: WorkflowType.Builder.() -> kotlin.Unit) {
            workflowType = aws.sdk.kotlin.services.swf.model.WorkflowType { block() }
        }

        /**
         * Leaves every field as it is and returns this builder.
         */
        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}
