/*
 * Holds the immutable attributes of a canceled child workflow execution event, and the private
 * constructor means instances come only from the nested Builder. Callers use the companion invoke
 * with a builder block, or copy, which seeds a Builder from every field, applies the block and
 * builds a new object. Equality, hashing and the string form cover the same five fields in the
 * same order, so instances built from identical values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.swf.model

import kotlin.PublishedApi

/**
 * Provides the details of the `ChildWorkflowExecutionCanceled` event.
 */
class ChildWorkflowExecutionCanceledEventAttributes private constructor(builder: Builder) {
    /**
     * Details of the cancellation (if provided).
     */
    val details: kotlin.String? = builder.details

    /**
     * The ID of the `StartChildWorkflowExecutionInitiated` event corresponding to the `StartChildWorkflowExecution`
     * Decision to start this child workflow execution. This information can be useful for diagnosing problems by
     * tracing back the chain of events leading up to this event.
     */
    val initiatedEventId: kotlin.Long = builder.initiatedEventId

    /**
     * The ID of the `ChildWorkflowExecutionStarted` event recorded when this child workflow execution was started.
     * This information can be useful for diagnosing problems by tracing back the chain of events.
     */
    val startedEventId: kotlin.Long = builder.startedEventId

    /**
     * Nullable; copy passes the same reference to the new instance rather than a duplicate.
     */
    val workflowExecution: aws.sdk.kotlin.services.swf.model.WorkflowExecution? = builder.workflowExecution

    /**
     * The type of the child workflow execution.
     */
    val workflowType: aws.sdk.kotlin.services.swf.model.WorkflowType? = builder.workflowType

    /**
     * Lists all five fields in declaration order, and null fields print as the text null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ChildWorkflowExecutionCanceledEventAttributes(")
        append("details=$details,")
        append("initiatedEventId=$initiatedEventId,")
        append("startedEventId=$startedEventId,")
        append("workflowExecution=$workflowExecution,")
        append("workflowType=$workflowType")
        append(")")
    }

    /**
     * Folds the fields with the multiply-by-31 scheme and counts a null field as 0. For example,
     * with details null, initiatedEventId 1, startedEventId 2 and both nested values null, the
     * running value goes 0, 1, 33, 1023 and ends at 31713.
     */
    override fun hashCode(): kotlin.Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (initiatedEventId.hashCode())
        result = 31 * result + (startedEventId.hashCode())
        result = 31 * result + (workflowExecution?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares each field with ==, so two nulls match
     * and nested values use their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChildWorkflowExecutionCanceledEventAttributes

        if (details != other.details) return false
        if (initiatedEventId != other.initiatedEventId) return false
        if (startedEventId != other.startedEventId) return false
        if (workflowExecution != other.workflowExecution) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    /**
     * The block only needs to set what changes; with the default empty block the result equals
     * this instance but is a separate object.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): ChildWorkflowExecutionCanceledEventAttributes {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    companion object {
        /**
         * Because this is inline, the internal Builder constructor and build it calls are marked
         * PublishedApi so that inlined code outside the module can reach them.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionCanceledEventAttributes = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Details of the cancellation (if provided).
         */
        var details: kotlin.String? = null

        /**
         * The ID of the `StartChildWorkflowExecutionInitiated` event corresponding to the `StartChildWorkflowExecution`
         * Decision to start this child workflow execution. This information can be useful for diagnosing problems by
         * tracing back the chain of events leading up to this event.
         */
        var initiatedEventId: kotlin.Long = 0L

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
         * Copies every field from an existing instance; copy relies on this.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionCanceledEventAttributes) : this() {
            details = x.details
            initiatedEventId = x.initiatedEventId
            startedEventId = x.startedEventId
            workflowExecution = x.workflowExecution
            workflowType = x.workflowType
        }

        /**
         * Performs no validation, so an unset field keeps its default: null, or 0L for the two
         * event ids.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionCanceledEventAttributes = ChildWorkflowExecutionCanceledEventAttributes(this)

        /**
         * Builds a fresh WorkflowExecution from the block and replaces any earlier value instead
         * of merging with it.
         */
        fun workflowExecution(block: WorkflowExecution.Builder.() -> kotlin.Unit) {
            workflowExecution = aws.sdk.kotlin.services.swf.model.WorkflowExecution { block() }
        }

        fun workflowType(block: WorkflowType.Builder.() -> kotlin.Unit) {
            workflowType = aws.sdk.kotlin.services.swf.model.WorkflowType { block() }
        }

        /**
         * Returns the same builder with no fields changed.
         */
        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}
