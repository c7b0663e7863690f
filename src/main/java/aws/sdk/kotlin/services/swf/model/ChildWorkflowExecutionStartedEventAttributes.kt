/*
 * Records that a child workflow started: the initiated event id plus the child's WorkflowExecution
 * and WorkflowType, all optional. invoke and copy run a block on a Builder and call build, and the
 * private constructor reads the three values once. The Builder's block functions build the nested
 * execution and type in place. equals and hashCode use the same three fields, in declaration
 * order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ChildWorkflowExecutionStartedEventAttributes private constructor(builder: Builder) {
    public val initiatedEventId: Long? = builder.initiatedEventId
    public val workflowExecution: WorkflowExecution? = builder.workflowExecution
    /**
     * Compared and hashed through WorkflowType's own equals and hashCode.
     */
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ChildWorkflowExecutionStartedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ChildWorkflowExecutionStartedEventAttributes(")
        append("initiatedEventId=$initiatedEventId,")
        append("workflowExecution=$workflowExecution,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = initiatedEventId?.hashCode() ?: 0
        result = 31 * result + (workflowExecution?.hashCode() ?: 0)
        // Worked example: initiatedEventId 2 with both nested values null gives (2 * 31 + 0) * 31
        // + 0 = 1922.
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChildWorkflowExecutionStartedEventAttributes

        if (initiatedEventId != other.initiatedEventId) return false
        if (workflowExecution != other.workflowExecution) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    /**
     * Values not set in the block, including the nested execution and type, are kept from this
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ChildWorkflowExecutionStartedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var initiatedEventId: Long? = null
        public var workflowExecution: WorkflowExecution? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        // Every field is copied. Missing one here would make copy drop it.
        @PublishedApi
        internal constructor(x: ChildWorkflowExecutionStartedEventAttributes) : this() {
            this.initiatedEventId = x.initiatedEventId
            this.workflowExecution = x.workflowExecution
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): ChildWorkflowExecutionStartedEventAttributes = ChildWorkflowExecutionStartedEventAttributes(this)

        // Overwrites any earlier workflowExecution with one built only from the block.
        public fun workflowExecution(block: WorkflowExecution.Builder.() -> Unit) {
            this.workflowExecution = WorkflowExecution.Builder().apply(block).build()
        }

        // Overwrites any earlier workflowType with one built only from the block.
        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.Builder().apply(block).build()
        }

        // Makes no change, since every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
