/*
 * Holds an immutable record of a failed attempt to signal an external workflow execution, with six
 * optional fields: cause, control, the two event ids, runId and workflowId. A Builder gathers the
 * values, either fresh through the companion invoke or copied from an existing record through
 * copy. build() then passes the builder to the private constructor, which validates nothing.
 * equals, hashCode and toString walk the six fields in the same declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignalExternalWorkflowExecutionFailedEventAttributes private constructor(builder: Builder) {
    public val cause: SignalExternalWorkflowExecutionFailedCause? = builder.cause
    public val control: String? = builder.control
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    public val initiatedEventId: Long? = builder.initiatedEventId
    public val runId: String? = builder.runId
    public val workflowId: String? = builder.workflowId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SignalExternalWorkflowExecutionFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SignalExternalWorkflowExecutionFailedEventAttributes(")
        append("cause=$cause,")
        append("control=$control,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("initiatedEventId=$initiatedEventId,")
        append("runId=$runId,")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * Each step computes 31 * result plus the field's hash, counting null as 0. For example, with
     * only initiatedEventId = 2 set, the steps give 0, 0, 0, 2, then 62, and then 1922.
     */
    override fun hashCode(): Int {
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (control?.hashCode() ?: 0)
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        result = 31 * result + (initiatedEventId?.hashCode() ?: 0)
        result = 31 * result + (runId?.hashCode() ?: 0)
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring identical runtime classes keeps equals symmetric and ensures that the cast
        // below cannot fail.
        if (other == null || this::class != other::class) return false

        other as SignalExternalWorkflowExecutionFailedEventAttributes

        if (cause != other.cause) return false
        if (control != other.control) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (initiatedEventId != other.initiatedEventId) return false
        if (runId != other.runId) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SignalExternalWorkflowExecutionFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: SignalExternalWorkflowExecutionFailedCause? = null
        public var control: String? = null
        public var decisionTaskCompletedEventId: Long? = null
        public var initiatedEventId: Long? = null
        public var runId: String? = null
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SignalExternalWorkflowExecutionFailedEventAttributes) : this() {
            this.cause = x.cause
            this.control = x.control
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.initiatedEventId = x.initiatedEventId
            this.runId = x.runId
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): SignalExternalWorkflowExecutionFailedEventAttributes = SignalExternalWorkflowExecutionFailedEventAttributes(this)

        // Returns the builder unchanged, because all six fields may legitimately be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
