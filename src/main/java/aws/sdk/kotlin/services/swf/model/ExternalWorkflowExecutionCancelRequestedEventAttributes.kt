/*
 * Pairs a Long event id with a WorkflowExecution. HistoryEvent stores one of these objects in its
 * externalWorkflowExecutionCancelRequestedEventAttributes property and builds it through that
 * property's DSL helper. Both fields are optional, and equality and hashing combine them in
 * declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExternalWorkflowExecutionCancelRequestedEventAttributes private constructor(builder: Builder) {
    public val initiatedEventId: Long? = builder.initiatedEventId
    public val workflowExecution: WorkflowExecution? = builder.workflowExecution

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExternalWorkflowExecutionCancelRequestedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExternalWorkflowExecutionCancelRequestedEventAttributes(")
        append("initiatedEventId=$initiatedEventId,")
        append("workflowExecution=$workflowExecution")
        append(")")
    }

    override fun hashCode(): Int {
        // Long.hashCode XORs the upper and lower 32 bits, so an id of 5 hashes to 5. With
        // workflowExecution null the result is 5*31 = 155.
        var result = initiatedEventId?.hashCode() ?: 0
        result = 31 * result + (workflowExecution?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExternalWorkflowExecutionCancelRequestedEventAttributes

        if (initiatedEventId != other.initiatedEventId) return false
        if (workflowExecution != other.workflowExecution) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExternalWorkflowExecutionCancelRequestedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var initiatedEventId: Long? = null
        public var workflowExecution: WorkflowExecution? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExternalWorkflowExecutionCancelRequestedEventAttributes) : this() {
            // Reference copy: a copied object shares the same WorkflowExecution instance as the
            // source.
            this.initiatedEventId = x.initiatedEventId
            this.workflowExecution = x.workflowExecution
        }

        @PublishedApi
        internal fun build(): ExternalWorkflowExecutionCancelRequestedEventAttributes = ExternalWorkflowExecutionCancelRequestedEventAttributes(this)

        // Builds a new WorkflowExecution from an empty builder and replaces any earlier value. If
        // the block throws, the assignment never happens and the old value stays.
        public fun workflowExecution(block: WorkflowExecution.Builder.() -> Unit) {
            this.workflowExecution = WorkflowExecution.Builder().apply(block).build()
        }

        // Returns the builder unchanged, because no field here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
