/*
 * Holds the attributes of a child workflow timeout event as an immutable value whose five optional
 * fields are all read from a Builder when the instance is constructed. Instances come from two
 * places. The companion invoke runs a DSL block on a fresh Builder and then calls build. copy
 * seeds a Builder from an existing instance before running its block. toString, hashCode and
 * equals each walk the same five fields in declaration order, so a new field must be added to all
 * three and to the copying Builder constructor, or equal values could hash differently.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ChildWorkflowExecutionTimedOutEventAttributes private constructor(builder: Builder) {
    public val initiatedEventId: Long? = builder.initiatedEventId
    public val startedEventId: Long? = builder.startedEventId
    public val timeoutType: WorkflowExecutionTimeoutType? = builder.timeoutType
    public val workflowExecution: WorkflowExecution? = builder.workflowExecution
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ChildWorkflowExecutionTimedOutEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ChildWorkflowExecutionTimedOutEventAttributes(")
        append("initiatedEventId=$initiatedEventId,")
        append("startedEventId=$startedEventId,")
        append("timeoutType=$timeoutType,")
        append("workflowExecution=$workflowExecution,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        // Each field is folded in with the factor 31, and a null field adds 0. For example,
        // initiatedEventId 3 with every other field null gives 3, then 93, 2883, 89373 and finally
        // 2770563.
        var result = initiatedEventId?.hashCode() ?: 0
        result = 31 * result + (startedEventId?.hashCode() ?: 0)
        result = 31 * result + (timeoutType?.hashCode() ?: 0)
        result = 31 * result + (workflowExecution?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares runtime classes instead of using is, so only another instance of
        // exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as ChildWorkflowExecutionTimedOutEventAttributes

        if (initiatedEventId != other.initiatedEventId) return false
        if (startedEventId != other.startedEventId) return false
        if (timeoutType != other.timeoutType) return false
        if (workflowExecution != other.workflowExecution) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ChildWorkflowExecutionTimedOutEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var initiatedEventId: Long? = null
        public var startedEventId: Long? = null
        public var timeoutType: WorkflowExecutionTimeoutType? = null
        public var workflowExecution: WorkflowExecution? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ChildWorkflowExecutionTimedOutEventAttributes) : this() {
            this.initiatedEventId = x.initiatedEventId
            this.startedEventId = x.startedEventId
            this.timeoutType = x.timeoutType
            this.workflowExecution = x.workflowExecution
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): ChildWorkflowExecutionTimedOutEventAttributes = ChildWorkflowExecutionTimedOutEventAttributes(this)

        public fun workflowExecution(block: WorkflowExecution.Builder.() -> Unit) {
            this.workflowExecution = WorkflowExecution.Builder().apply(block).build()
        }

        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
