package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds one page of open workflow execution infos and a page token as an immutable object built
 * through its Builder. Both fields are optional, and a response with both null equals any other
 * such response and hashes to 0. The list is kept as the same reference the Builder held. toString
 * prints each element through the element type's own toString.
 */
public class ListOpenWorkflowExecutionsResponse private constructor(builder: Builder) {
    public val executionInfos: List<WorkflowExecutionInfo>? = builder.executionInfos
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListOpenWorkflowExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListOpenWorkflowExecutionsResponse(")
        append("executionInfos=$executionInfos,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, executionInfos null and nextPageToken null give 0, then 31*0+0=0.
        var result = executionInfos?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListOpenWorkflowExecutionsResponse

        // The list is compared element by element in order. The same executions in a different
        // order make two responses unequal.
        if (executionInfos != other.executionInfos) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    /**
     * Calling copy { nextPageToken = null } keeps the same list reference and clears only the
     * token.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListOpenWorkflowExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionInfos: List<WorkflowExecutionInfo>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListOpenWorkflowExecutionsResponse) : this() {
            this.executionInfos = x.executionInfos
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): ListOpenWorkflowExecutionsResponse = ListOpenWorkflowExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
