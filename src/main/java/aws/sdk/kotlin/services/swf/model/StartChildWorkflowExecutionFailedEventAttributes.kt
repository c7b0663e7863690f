/*
 * Holds the attributes of a failed child-workflow start as an immutable value filled from a
 * mutable Builder. The companion invoke and copy both run a DSL block on a Builder and call build,
 * which passes the Builder to the private constructor. Each of the six fields is nullable and read
 * as is, so no field is required. equals, hashCode and toString cover the same six fields in the
 * same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartChildWorkflowExecutionFailedEventAttributes private constructor(builder: Builder) {
    public val cause: StartChildWorkflowExecutionFailedCause? = builder.cause
    public val control: String? = builder.control
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    public val initiatedEventId: Long? = builder.initiatedEventId
    public val workflowId: String? = builder.workflowId
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block leaves unset stays null on the
         * result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): StartChildWorkflowExecutionFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartChildWorkflowExecutionFailedEventAttributes(")
        append("cause=$cause,")
        append("control=$control,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("initiatedEventId=$initiatedEventId,")
        append("workflowId=$workflowId,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, counting null as 0. For example, with only
        // control set to a string whose hash is h, the four later steps each multiply by 31,
        // giving 923521·h, wrapped to Int range.
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (control?.hashCode() ?: 0)
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        result = 31 * result + (initiatedEventId?.hashCode() ?: 0)
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an object of any other class is never equal, even if it has
        // the same field values.
        if (other == null || this::class != other::class) return false

        other as StartChildWorkflowExecutionFailedEventAttributes

        if (cause != other.cause) return false
        if (control != other.control) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (initiatedEventId != other.initiatedEventId) return false
        if (workflowId != other.workflowId) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the block overrides only what it sets; the
     * default empty block gives an equal but distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartChildWorkflowExecutionFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: StartChildWorkflowExecutionFailedCause? = null
        public var control: String? = null
        public var decisionTaskCompletedEventId: Long? = null
        public var initiatedEventId: Long? = null
        public var workflowId: String? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartChildWorkflowExecutionFailedEventAttributes) : this() {
            this.cause = x.cause
            this.control = x.control
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.initiatedEventId = x.initiatedEventId
            this.workflowId = x.workflowId
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): StartChildWorkflowExecutionFailedEventAttributes = StartChildWorkflowExecutionFailedEventAttributes(this)

        // Builds a WorkflowType from its own DSL block and replaces any workflowType set earlier.
        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.Builder().apply(block).build()
        }

        // Returns the Builder unchanged, because no field on the built type is non-null and none
        // needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
