/*
 * Bundles a domain name and a WorkflowType as the immutable input for deprecating a workflow type.
 * Both fields come from a Builder at construction; the Builder accepts the WorkflowType either as
 * a finished object or through a nested builder block, and equality and hashing use both fields in
 * order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeprecateWorkflowTypeRequest private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeprecateWorkflowTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeprecateWorkflowTypeRequest(")
        append("domain=$domain,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        // With both fields null the hash is 0; with only domain set it is 31 times the domain's
        // hashCode, wrapping on overflow as ordinary Int arithmetic does.
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeprecateWorkflowTypeRequest

        if (domain != other.domain) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeprecateWorkflowTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeprecateWorkflowTypeRequest) : this() {
            this.domain = x.domain
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): DeprecateWorkflowTypeRequest = DeprecateWorkflowTypeRequest(this)

        // Replaces workflowType with a freshly built value; the block starts from an empty
        // WorkflowType builder, not from any value already held here.
        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
