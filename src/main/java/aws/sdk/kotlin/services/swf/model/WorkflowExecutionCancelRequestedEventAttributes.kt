/*
 * Holds the three optional fields of a cancel-request event as an immutable value, built through a
 * nested mutable Builder. Callers fill a Builder inside the invoke or copy lambda, and build()
 * hands it to the private constructor, which reads each field once. Later changes to that Builder
 * do not reach the built object. equals, hashCode and toString all cover the same three fields in
 * the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowExecutionCancelRequestedEventAttributes private constructor(builder: Builder) {
    public val cause: WorkflowExecutionCancelRequestedCause? = builder.cause
    public val externalInitiatedEventId: Long? = builder.externalInitiatedEventId
    public val externalWorkflowExecution: WorkflowExecution? = builder.externalWorkflowExecution

    public companion object {
        /**
         * Lets callers write the type name followed by a lambda; the lambda runs on a fresh,
         * all-null Builder, so any field it leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionCancelRequestedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecutionCancelRequestedEventAttributes(")
        append("cause=$cause,")
        append("externalInitiatedEventId=$externalInitiatedEventId,")
        append("externalWorkflowExecution=$externalWorkflowExecution")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31, using 0 for null; with all three fields null
        // the result is 0.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (externalInitiatedEventId?.hashCode() ?: 0)
        result = 31 * result + (externalWorkflowExecution?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionCancelRequestedEventAttributes

        if (cause != other.cause) return false
        if (externalInitiatedEventId != other.externalInitiatedEventId) return false
        if (externalWorkflowExecution != other.externalWorkflowExecution) return false

        return true
    }

    /**
     * Starts a Builder from this object's current values, so the lambda only has to set what
     * changes; the default empty lambda gives an equal copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionCancelRequestedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: WorkflowExecutionCancelRequestedCause? = null
        public var externalInitiatedEventId: Long? = null
        public var externalWorkflowExecution: WorkflowExecution? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowExecutionCancelRequestedEventAttributes) : this() {
            this.cause = x.cause
            this.externalInitiatedEventId = x.externalInitiatedEventId
            this.externalWorkflowExecution = x.externalWorkflowExecution
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionCancelRequestedEventAttributes = WorkflowExecutionCancelRequestedEventAttributes(this)

        public fun externalWorkflowExecution(block: WorkflowExecution.Builder.() -> Unit) {
            this.externalWorkflowExecution = WorkflowExecution.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
