/*
 * Carries the parameters for fetching a workflow's history: a domain, a WorkflowExecution, a page
 * size, a page token and an order flag. All of them are optional, and the class checks none of
 * them. The execution can be built inline through the nested DSL helper. Its nextPageToken has the
 * same type as the one on GetWorkflowExecutionHistoryResponse, so a token from a response can be
 * assigned straight into a copied request.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetWorkflowExecutionHistoryRequest private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    public val execution: WorkflowExecution? = builder.execution
    /**
     * A plain Int? with no range check here, so zero or negative values pass through build
     * unchanged.
     */
    public val maximumPageSize: Int? = builder.maximumPageSize
    public val nextPageToken: String? = builder.nextPageToken
    public val reverseOrder: Boolean? = builder.reverseOrder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetWorkflowExecutionHistoryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkflowExecutionHistoryRequest(")
        append("domain=$domain,")
        append("execution=$execution,")
        append("maximumPageSize=$maximumPageSize,")
        append("nextPageToken=$nextPageToken,")
        append("reverseOrder=$reverseOrder")
        append(")")
    }

    /**
     * Folds five fields with multiplier 31. For example, with only maximumPageSize = 100 set, the
     * steps give 0, 0, 100, 3100 and 96100.
     */
    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (execution?.hashCode() ?: 0)
        // The Int's own value serves as its hash, and null counts as 0, so an unset page size and
        // a page size of 0 hash the same.
        result = 31 * result + (maximumPageSize ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        // On the JVM, true contributes 1231 and false 1237, while null contributes 0, so an unset
        // flag hashes differently from false.
        result = 31 * result + (reverseOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkflowExecutionHistoryRequest

        if (domain != other.domain) return false
        if (execution != other.execution) return false
        if (maximumPageSize != other.maximumPageSize) return false
        if (nextPageToken != other.nextPageToken) return false
        if (reverseOrder != other.reverseOrder) return false

        return true
    }

    /**
     * For the next page, request.copy { nextPageToken = response.nextPageToken } keeps the domain,
     * execution, size and order and replaces only the token.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetWorkflowExecutionHistoryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        public var execution: WorkflowExecution? = null
        public var maximumPageSize: Int? = null
        public var nextPageToken: String? = null
        public var reverseOrder: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorkflowExecutionHistoryRequest) : this() {
            this.domain = x.domain
            this.execution = x.execution
            this.maximumPageSize = x.maximumPageSize
            this.nextPageToken = x.nextPageToken
            this.reverseOrder = x.reverseOrder
        }

        @PublishedApi
        internal fun build(): GetWorkflowExecutionHistoryRequest = GetWorkflowExecutionHistoryRequest(this)

        // Replaces execution with a WorkflowExecution built from an empty builder. It does not
        // merge with the current value.
        public fun execution(block: WorkflowExecution.Builder.() -> Unit) {
            this.execution = WorkflowExecution.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
