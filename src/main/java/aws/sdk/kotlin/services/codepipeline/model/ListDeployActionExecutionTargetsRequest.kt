/*
 * Holds the five optional inputs for listing the targets of a deploy action execution: an action
 * execution id, a list of TargetFilter values, a maximum result count, a next token and a pipeline
 * name. They are set on a Builder inside a lambda given to the companion invoke or to copy, and
 * build reads them into read-only properties. filters is a plain list assigned directly, with no
 * builder lambda for it.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDeployActionExecutionTargetsRequest private constructor(builder: Builder) {
    public val actionExecutionId: String? = builder.actionExecutionId
    public val filters: List<TargetFilter>? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val pipelineName: String? = builder.pipelineName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDeployActionExecutionTargetsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDeployActionExecutionTargetsRequest(")
        append("actionExecutionId=$actionExecutionId,")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("pipelineName=$pipelineName")
        append(")")
    }

    /**
     * The five fields fold with multiplier 31, and maxResults enters as its raw value with null as
     * 0. Example: with only maxResults = 2 set, the result is 2*31*31 = 1922, because the two
     * later fields each add a multiply.
     */
    override fun hashCode(): Int {
        var result = actionExecutionId?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        return result
    }

    /**
     * TargetFilter lists compare by content and order, so reordering the same filters makes two
     * requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDeployActionExecutionTargetsRequest

        if (actionExecutionId != other.actionExecutionId) return false
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (pipelineName != other.pipelineName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListDeployActionExecutionTargetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionExecutionId: String? = null
        public var filters: List<TargetFilter>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var pipelineName: String? = null

        @PublishedApi
        internal constructor()

        // Takes all five values from the source; the filters list is shared with it rather than
        // duplicated.
        @PublishedApi
        internal constructor(x: ListDeployActionExecutionTargetsRequest) : this() {
            this.actionExecutionId = x.actionExecutionId
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.pipelineName = x.pipelineName
        }

        @PublishedApi
        internal fun build(): ListDeployActionExecutionTargetsRequest = ListDeployActionExecutionTargetsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
