/*
 * Holds the five optional values of a request to signal a workflow execution: domain, input,
 * runId, signalName and workflowId. A Builder collects them, either fresh through the companion
 * invoke or seeded from an existing request through copy. build() passes the builder to the
 * private constructor, which checks nothing, so any field may still be null. equals, hashCode and
 * toString cover all five fields in the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignalWorkflowExecutionRequest private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    public val input: String? = builder.input
    public val runId: String? = builder.runId
    public val signalName: String? = builder.signalName
    public val workflowId: String? = builder.workflowId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SignalWorkflowExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SignalWorkflowExecutionRequest(")
        append("domain=$domain,")
        append("input=$input,")
        append("runId=$runId,")
        append("signalName=$signalName,")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * Each step computes 31 * result plus the field's hash, counting null as 0. For example, with
     * only domain = "a" set, the steps give 97, 3007, 93217, 2889727, and then 89581537.
     */
    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (runId?.hashCode() ?: 0)
        result = 31 * result + (signalName?.hashCode() ?: 0)
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SignalWorkflowExecutionRequest

        if (domain != other.domain) return false
        if (input != other.input) return false
        if (runId != other.runId) return false
        if (signalName != other.signalName) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    /**
     * Starts from this request's values. For example, copy { runId = null } yields a request equal
     * to this one except that runId is null.
     */
    public fun copy(block: Builder.() -> Unit = {}): SignalWorkflowExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        public var input: String? = null
        public var runId: String? = null
        public var signalName: String? = null
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SignalWorkflowExecutionRequest) : this() {
            this.domain = x.domain
            this.input = x.input
            this.runId = x.runId
            this.signalName = x.signalName
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): SignalWorkflowExecutionRequest = SignalWorkflowExecutionRequest(this)

        // Returns the builder unchanged, because none of the five fields is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
