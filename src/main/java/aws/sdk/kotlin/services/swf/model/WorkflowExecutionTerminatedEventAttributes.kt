/*
 * Holds the attributes of a terminated workflow execution as an immutable value. Callers fill a
 * mutable Builder through a DSL block, and the private constructor copies its fields, throwing
 * IllegalArgumentException when childPolicy is null. The cause, details and reason fields may stay
 * null. The copy method seeds a new Builder from an existing instance, applies the block and
 * builds again, so the original is never changed. The equals and hashCode methods both use all
 * four fields, which keeps them consistent for sets and map keys.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides the details of the `WorkflowExecutionTerminated` event.
 */
class WorkflowExecutionTerminatedEventAttributes private constructor(builder: Builder) {
    /**
     * If set, indicates that the workflow execution was automatically terminated, and specifies the cause.
     */
    val cause: WorkflowExecutionTerminatedCause? = builder.cause

    /**
     * The policy used for the child workflow executions of this workflow execution.
     */
    val childPolicy: ChildPolicy = requireNotNull(builder.childPolicy) { "A non-null value must be provided for childPolicy" }
    /**
     * Optional, like cause and reason: a null is kept as is and shows up as "details=null" in
     * toString.
     */
    val details: String? = builder.details

    /**
     * The reason provided for the cause (if any).
     */
    val reason: String? = builder.reason

    override fun toString(): String = buildString {
        append("WorkflowExecutionTerminatedEventAttributes(")
        append("cause=$cause,")
        append("childPolicy=$childPolicy,")
        append("details=$details,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31 before adding, so field order
        // matters. For example, with a null cause and a childPolicy hash of h, the result is
        // 31*0+h = h before details and reason are folded in.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (childPolicy.hashCode())
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact runtime class match is required, so the cast below cannot fail once this check
        // passes.
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionTerminatedEventAttributes

        if (cause != other.cause) return false
        if (childPolicy != other.childPolicy) return false
        if (details != other.details) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * With the default empty block this returns a distinct instance that equals the original.
     */
    fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionTerminatedEventAttributes = Builder(this).apply(block).build()

    companion object {
        // Lets callers write WorkflowExecutionTerminatedEventAttributes { childPolicy = ... };
        // leaving childPolicy unset makes build throw.
        operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionTerminatedEventAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * If set, indicates that the workflow execution was automatically terminated, and specifies the cause.
         */
        var cause: WorkflowExecutionTerminatedCause? = null

        /**
         * The policy used for the child workflow executions of this workflow execution.
         */
        var childPolicy: ChildPolicy? = null
        var details: String? = null

        /**
         * The reason provided for the cause (if any).
         */
        var reason: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WorkflowExecutionTerminatedEventAttributes) : this() {
            this.cause = x.cause
            this.childPolicy = x.childPolicy
            this.details = x.details
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionTerminatedEventAttributes = WorkflowExecutionTerminatedEventAttributes(this)

        /**
         * Sets a missing childPolicy to ChildPolicy.SdkUnknown("no value provided") so that a
         * later build passes its requireNotNull check. A value that is already set is left alone.
         */
        internal fun correctErrors(): Builder {
            if (childPolicy == null) childPolicy = ChildPolicy.SdkUnknown("no value provided")
            return this
        }
    }
}
