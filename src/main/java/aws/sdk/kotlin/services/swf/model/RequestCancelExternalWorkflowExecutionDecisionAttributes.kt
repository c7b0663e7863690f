/*
 * Immutable set of values naming a workflow execution. workflowId is required, while control and
 * runId may be null. Values enter through a Builder that invoke or copy fill from a DSL block.
 * build hands the Builder to the private constructor, where the required field is checked.
 * hashCode and equals both take control, runId and workflowId in that order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RequestCancelExternalWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    public val runId: String? = builder.runId
    /**
     * Throws IllegalArgumentException with this message if workflowId was left null on the
     * Builder, so build fails rather than producing an instance without it.
     */
    public val workflowId: String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RequestCancelExternalWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequestCancelExternalWorkflowExecutionDecisionAttributes(")
        append("control=$control,")
        append("runId=$runId,")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = control?.hashCode() ?: 0
        result = 31 * result + (runId?.hashCode() ?: 0)
        // workflowId is non-null here, so it is hashed directly, without the null-to-0 fallback
        // used for the other two fields.
        result = 31 * result + workflowId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestCancelExternalWorkflowExecutionDecisionAttributes

        if (control != other.control) return false
        if (runId != other.runId) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RequestCancelExternalWorkflowExecutionDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var runId: String? = null
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequestCancelExternalWorkflowExecutionDecisionAttributes) : this() {
            this.control = x.control
            this.runId = x.runId
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): RequestCancelExternalWorkflowExecutionDecisionAttributes = RequestCancelExternalWorkflowExecutionDecisionAttributes(this)

        // Fills a null workflowId with an empty string so that build no longer fails on it. The
        // optional fields are left as they are.
        internal fun correctErrors(): Builder {
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
