/*
 * Records a failed child workflow: free-text details and reason, the initiated and started event
 * ids, and the child's WorkflowExecution and WorkflowType, all optional. Instances are built only
 * from a Builder, through invoke or copy. The private constructor copies every value once. The
 * Builder offers block functions that build the nested WorkflowExecution and WorkflowType in
 * place, each replacing any earlier value. equals, hashCode and toString all use the six fields in
 * declaration order, so adding a field means updating each of them as well as the copy
 * constructor.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ChildWorkflowExecutionFailedEventAttributes private constructor(builder: Builder) {
    public val details: String? = builder.details
    public val initiatedEventId: Long? = builder.initiatedEventId
    public val reason: String? = builder.reason
    public val startedEventId: Long? = builder.startedEventId
    /**
     * Compared and hashed through WorkflowExecution's own equals and hashCode.
     */
    public val workflowExecution: WorkflowExecution? = builder.workflowExecution
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ChildWorkflowExecutionFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ChildWorkflowExecutionFailedEventAttributes(")
        append("details=$details,")
        append("initiatedEventId=$initiatedEventId,")
        append("reason=$reason,")
        append("startedEventId=$startedEventId,")
        append("workflowExecution=$workflowExecution,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (initiatedEventId?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (startedEventId?.hashCode() ?: 0)
        result = 31 * result + (workflowExecution?.hashCode() ?: 0)
        // Each step multiplies by 31 and adds the next field's hash, with null counted as 0.
        // Reordering these lines changes hash values but not equality.
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChildWorkflowExecutionFailedEventAttributes

        if (details != other.details) return false
        if (initiatedEventId != other.initiatedEventId) return false
        if (reason != other.reason) return false
        if (startedEventId != other.startedEventId) return false
        // Both nested values use their own types' equality, so instances built separately with
        // matching contents still compare equal.
        if (workflowExecution != other.workflowExecution) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ChildWorkflowExecutionFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var details: String? = null
        public var initiatedEventId: Long? = null
        public var reason: String? = null
        public var startedEventId: Long? = null
        public var workflowExecution: WorkflowExecution? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        // Copies all six fields. A missed field would be reset to null by copy.
        @PublishedApi
        internal constructor(x: ChildWorkflowExecutionFailedEventAttributes) : this() {
            this.details = x.details
            this.initiatedEventId = x.initiatedEventId
            this.reason = x.reason
            this.startedEventId = x.startedEventId
            this.workflowExecution = x.workflowExecution
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): ChildWorkflowExecutionFailedEventAttributes = ChildWorkflowExecutionFailedEventAttributes(this)

        // Builds a new WorkflowExecution from the block alone and overwrites any earlier value.
        // Nothing from the old value is merged in.
        public fun workflowExecution(block: WorkflowExecution.Builder.() -> Unit) {
            this.workflowExecution = WorkflowExecution.Builder().apply(block).build()
        }

        // Works like workflowExecution above: the new WorkflowType replaces whatever was set
        // before.
        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.Builder().apply(block).build()
        }

        // Makes no change, because all six fields are optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
