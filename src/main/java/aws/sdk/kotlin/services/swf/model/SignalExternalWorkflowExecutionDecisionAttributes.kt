/*
 * Holds the attributes of a decision to signal another workflow execution. signalName and
 * workflowId are required, while control, input and runId are optional. A Builder collects the
 * values, and build() passes it to the private constructor, where requireNotNull throws
 * IllegalArgumentException for a missing signalName or workflowId. copy rebuilds from a builder
 * seeded with this instance, so the required values carry over unless the block sets them to null.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignalExternalWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    public val input: String? = builder.input
    public val runId: String? = builder.runId
    /**
     * signalName is checked before workflowId because properties initialise in declaration order.
     * If both are missing, the error names signalName.
     */
    public val signalName: String = requireNotNull(builder.signalName) { "A non-null value must be provided for signalName" }
    public val workflowId: String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SignalExternalWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SignalExternalWorkflowExecutionDecisionAttributes(")
        append("control=$control,")
        append("input=$input,")
        append("runId=$runId,")
        append("signalName=$signalName,")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = control?.hashCode() ?: 0
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (runId?.hashCode() ?: 0)
        // Both required fields are hashed without a null fallback. For example, with only these
        // two set, the three leading steps give 0, and the result is 31 * signalName.hashCode() +
        // workflowId.hashCode().
        result = 31 * result + signalName.hashCode()
        result = 31 * result + workflowId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SignalExternalWorkflowExecutionDecisionAttributes

        if (control != other.control) return false
        if (input != other.input) return false
        if (runId != other.runId) return false
        if (signalName != other.signalName) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SignalExternalWorkflowExecutionDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var input: String? = null
        public var runId: String? = null
        public var signalName: String? = null
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SignalExternalWorkflowExecutionDecisionAttributes) : this() {
            this.control = x.control
            this.input = x.input
            this.runId = x.runId
            this.signalName = x.signalName
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): SignalExternalWorkflowExecutionDecisionAttributes = SignalExternalWorkflowExecutionDecisionAttributes(this)

        // Fills a null signalName or workflowId with an empty string so that build() passes its
        // checks. The optional fields stay as they were set.
        internal fun correctErrors(): Builder {
            if (signalName == null) signalName = ""
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
