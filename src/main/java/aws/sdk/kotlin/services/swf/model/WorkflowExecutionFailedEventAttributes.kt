/*
 * Holds the details of a failed workflow execution as an immutable value created through a DSL
 * builder. Nothing is required: the event id is a Long that defaults to 0 in the builder, and
 * details and reason may be null, so build never rejects its input. copy seeds a builder from an
 * existing instance and lets a block override fields before building a new one.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides details of the `WorkflowExecutionFailed` event.
 */
class WorkflowExecutionFailedEventAttributes private constructor(builder: Builder) {
    /**
     * The ID of the [DecisionTaskCompleted] event corresponding to the decision task that resulted in the
     * <code>FailWorkflowExecution</code> decision to fail this execution. This information can be useful for diagnosing
     * problems by tracing back the chain of events leading up to this event.
     */
    val decisionTaskCompletedEventId: Long = builder.decisionTaskCompletedEventId

    /**
     * The details of the failure.
     */
    val details: String? = builder.details

    /**
     * The descriptive reason provided for the failure.
     */
    val reason: String? = builder.reason

    companion object {
        /**
         * Builds from a fresh builder; since nothing is required, an empty block yields event id 0
         * with null details and reason.
         */
        operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecutionFailedEventAttributes(")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("details=$details,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example: event id 5 with details and reason null gives 5, then 31 * 5 + 0 = 155,
        // then 31 * 155 + 0 = 4805.
        var result = decisionTaskCompletedEventId.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below.
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionFailedEventAttributes

        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (details != other.details) return false
        if (reason != other.reason) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ID of the [DecisionTaskCompleted] event corresponding to the decision task that resulted in the
         * <code>FailWorkflowExecution</code> decision to fail this execution. This information can be useful for
         * diagnosing problems by tracing back the chain of events leading up to this event.
         */
        var decisionTaskCompletedEventId: Long = 0L

        /**
         * The details of the failure.
         */
        var details: String? = null

        /**
         * The descriptive reason provided for the failure.
         */
        var reason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowExecutionFailedEventAttributes) : this() {
            // Copies all three fields, so copy with an empty block yields an instance equal to the
            // original.
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.details = x.details
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionFailedEventAttributes = WorkflowExecutionFailedEventAttributes(this)

        // Nothing here is required, so there is nothing to fill in and the builder comes back
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
