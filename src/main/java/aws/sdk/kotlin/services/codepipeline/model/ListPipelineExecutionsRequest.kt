/*
 * Holds the four optional inputs for listing pipeline executions (a PipelineExecutionFilter, a
 * maximum result count, a next token and a pipeline name) in an immutable object. Values are set
 * on a Builder in a lambda given to the companion invoke or to copy. The filter can be assigned
 * directly or built in place through filter(block). Nothing is required, so build accepts a
 * builder with every field left null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPipelineExecutionsRequest private constructor(builder: Builder) {
    public val filter: PipelineExecutionFilter? = builder.filter
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val pipelineName: String? = builder.pipelineName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListPipelineExecutionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPipelineExecutionsRequest(")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("pipelineName=$pipelineName")
        append(")")
    }

    /**
     * maxResults enters as its raw Int, with null as 0. With only pipelineName set, the result is
     * just that name's hash, since every earlier step yields 0.
     */
    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        return result
    }

    /**
     * Requests are equal only when filter, maxResults, nextToken and pipelineName all match, so
     * two requests differing only in token are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPipelineExecutionsRequest

        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (pipelineName != other.pipelineName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListPipelineExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filter: PipelineExecutionFilter? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var pipelineName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPipelineExecutionsRequest) : this() {
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.pipelineName = x.pipelineName
        }

        @PublishedApi
        internal fun build(): ListPipelineExecutionsRequest = ListPipelineExecutionsRequest(this)

        // Creates the filter from a new PipelineExecutionFilter builder on each call. This
        // replaces any filter set before, whether it was assigned directly or built by an earlier
        // call.
        public fun filter(block: PipelineExecutionFilter.Builder.() -> Unit) {
            this.filter = PipelineExecutionFilter.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
