/*
 * Holds the attributes of a timed-out workflow execution, where both childPolicy and timeoutType
 * are required. The private constructor checks childPolicy first, then timeoutType, and throws
 * IllegalArgumentException naming whichever one the Builder left null. Instances come only from
 * the companion invoke or from copy, each of which runs a DSL block against a Builder and then
 * calls build. The equals and hashCode methods use the same two fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides details of the `WorkflowExecutionTimedOut` event.
 */
class WorkflowExecutionTimedOutEventAttributes private constructor(builder: Builder) {
    /**
     * The policy used for the child workflow executions of this workflow execution.
     */
    val childPolicy: ChildPolicy = requireNotNull(builder.childPolicy) { "A non-null value must be provided for childPolicy" }

    /**
     * The type of timeout that caused this event.
     */
    val timeoutType: WorkflowExecutionTimeoutType = requireNotNull(builder.timeoutType) { "A non-null value must be provided for timeoutType" }

    override fun toString(): String = buildString {
        append("WorkflowExecutionTimedOutEventAttributes(")
        append("childPolicy=$childPolicy,")
        append("timeoutType=$timeoutType")
        append(")")
    }

    override fun hashCode(): Int {
        // This gives 31*childPolicy.hashCode() + timeoutType.hashCode(). No null handling is
        // needed because the constructor guarantees both fields are non-null.
        var result = childPolicy.hashCode()
        result = 31 * result + (timeoutType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another WorkflowExecutionTimedOutEventAttributes can be equal, so the cast below is
        // guaranteed to succeed.
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionTimedOutEventAttributes

        if (childPolicy != other.childPolicy) return false
        if (timeoutType != other.timeoutType) return false

        return true
    }

    /**
     * The block sees the Builder already holding this instance's two values, so it only needs to
     * set what should change.
     */
    fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionTimedOutEventAttributes = Builder(this).apply(block).build()

    companion object {
        operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionTimedOutEventAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The policy used for the child workflow executions of this workflow execution.
         */
        var childPolicy: ChildPolicy? = null

        /**
         * The type of timeout that caused this event.
         */
        var timeoutType: WorkflowExecutionTimeoutType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WorkflowExecutionTimedOutEventAttributes) : this() {
            this.childPolicy = x.childPolicy
            this.timeoutType = x.timeoutType
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionTimedOutEventAttributes = WorkflowExecutionTimedOutEventAttributes(this)

        /**
         * Fills each missing required field with its SdkUnknown variant carrying "no value
         * provided", so a following build never fails the requireNotNull checks. Fields that are
         * already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (childPolicy == null) childPolicy = ChildPolicy.SdkUnknown("no value provided")
            if (timeoutType == null) timeoutType = WorkflowExecutionTimeoutType.SdkUnknown("no value provided")
            return this
        }
    }
}
