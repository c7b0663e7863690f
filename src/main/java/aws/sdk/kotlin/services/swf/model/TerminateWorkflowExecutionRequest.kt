/*
 * Holds the six optional inputs for terminating a workflow execution as an immutable value, with
 * no property checked or required when it is built. Values flow one way: a caller fills a Builder
 * through the companion invoke or through copy, and build passes that builder to the private
 * constructor, which reads each property once. equals, hashCode and toString all walk the same six
 * properties in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TerminateWorkflowExecutionRequest private constructor(builder: Builder) {
    public val childPolicy: ChildPolicy? = builder.childPolicy
    public val details: String? = builder.details
    public val domain: String? = builder.domain
    public val reason: String? = builder.reason
    public val runId: String? = builder.runId
    public val workflowId: String? = builder.workflowId

    public companion object {
        /**
         * Builds a fresh Builder, runs the caller's block on it and builds, so a request can be
         * written as TerminateWorkflowExecutionRequest { domain = "d" }.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): TerminateWorkflowExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateWorkflowExecutionRequest(")
        append("childPolicy=$childPolicy,")
        append("details=$details,")
        append("domain=$domain,")
        append("reason=$reason,")
        append("runId=$runId,")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * Folds the six hashes with multiplier 31, counting null as 0; with only details = "a" set,
     * the result is 97 after the second step and 97 * 31^4 = 89581537 at the end.
     */
    override fun hashCode(): Int {
        var result = childPolicy?.hashCode() ?: 0
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (runId?.hashCode() ?: 0)
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal,
        // even with matching values.
        if (other == null || this::class != other::class) return false

        other as TerminateWorkflowExecutionRequest

        if (childPolicy != other.childPolicy) return false
        if (details != other.details) return false
        if (domain != other.domain) return false
        if (reason != other.reason) return false
        if (runId != other.runId) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    /**
     * Seeds a Builder from this instance's values, so the block sets only what changes; this
     * instance is left as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): TerminateWorkflowExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var childPolicy: ChildPolicy? = null
        public var details: String? = null
        public var domain: String? = null
        public var reason: String? = null
        public var runId: String? = null
        public var workflowId: String? = null

        // Internal, but @PublishedApi so the public inline companion invoke can call it from the
        // caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TerminateWorkflowExecutionRequest) : this() {
            this.childPolicy = x.childPolicy
            this.details = x.details
            this.domain = x.domain
            this.reason = x.reason
            this.runId = x.runId
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): TerminateWorkflowExecutionRequest = TerminateWorkflowExecutionRequest(this)

        // Returns the builder unchanged, because no property here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
