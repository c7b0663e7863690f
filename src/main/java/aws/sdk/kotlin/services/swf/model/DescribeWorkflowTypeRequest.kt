/*
 * Carries the two inputs of a workflow type description request, a domain name and a workflow
 * type, as an immutable value. Instances come from running a lambda on a Builder, through the
 * companion invoke or through copy. build passes the Builder to the private constructor, which
 * reads both fields once. equals and hashCode use the same two fields, so equal requests hash
 * alike.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class DescribeWorkflowTypeRequest private constructor(builder: Builder) {
    /**
     * The name of the domain of the workflow type.
     */
    public val domain: String? = builder.domain
    /**
     * The workflow type to describe.
     */
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeWorkflowTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWorkflowTypeRequest(")
        append("domain=$domain,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        // If domain is null and workflowType hashes to 7, the result is 31*0 + 7 = 7. Swapping
        // which field is set gives a different hash, because the first field is multiplied by 31.
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeWorkflowTypeRequest

        if (domain != other.domain) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    /**
     * Builder(this) starts from this request's domain and workflowType, so a block that sets only
     * domain keeps the existing workflowType.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeWorkflowTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the domain of the workflow type.
         */
        public var domain: String? = null
        /**
         * The workflow type to describe.
         */
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeWorkflowTypeRequest) : this() {
            this.domain = x.domain
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): DescribeWorkflowTypeRequest = DescribeWorkflowTypeRequest(this)

        // The nested lambda builds a new WorkflowType and assigns it whole. A second call replaces
        // the first rather than adding to it.
        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.invoke(block)
        }

        // Nothing to correct: every member is optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
