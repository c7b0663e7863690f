/*
 * Immutable request holding domain, runId and workflowId, all nullable and taken unchecked from a
 * Builder. The companion invoke fills a fresh Builder from a DSL block and builds. copy first
 * seeds the Builder from this instance, so the block only overrides what it sets and the original
 * stays unchanged. equals compares all three fields, and hashCode combines them in that same
 * order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RequestCancelWorkflowExecutionRequest private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    public val runId: String? = builder.runId
    public val workflowId: String? = builder.workflowId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RequestCancelWorkflowExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequestCancelWorkflowExecutionRequest(")
        append("domain=$domain,")
        append("runId=$runId,")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * Computes ((domainHash*31) + runIdHash)*31 + workflowIdHash, using 0 for any null. With all
     * three null the result is 0, the same hash an all-null instance gets from equals-matching
     * peers.
     */
    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (runId?.hashCode() ?: 0)
        result = 31 * result + (workflowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestCancelWorkflowExecutionRequest

        if (domain != other.domain) return false
        if (runId != other.runId) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RequestCancelWorkflowExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        public var runId: String? = null
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequestCancelWorkflowExecutionRequest) : this() {
            this.domain = x.domain
            this.runId = x.runId
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): RequestCancelWorkflowExecutionRequest = RequestCancelWorkflowExecutionRequest(this)

        // No field is required here, so nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
