/*
 * Immutable holder for an optional token string and an optional list of PipelineExecutionSummary
 * values. Instances are made only through the nested Builder: the companion invoke runs a block on
 * an empty builder, and copy runs it on a builder preloaded from this instance, so the original is
 * left unchanged. equals, hashCode and toString all cover the same two fields in the same order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPipelineExecutionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val pipelineExecutionSummaries: List<PipelineExecutionSummary>? = builder.pipelineExecutionSummaries

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListPipelineExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPipelineExecutionsResponse(")
        append("nextToken=$nextToken,")
        append("pipelineExecutionSummaries=$pipelineExecutionSummaries")
        append(")")
    }

    /**
     * A null field contributes 0, so an instance with both fields null hashes to 0. An empty list
     * contributes 1 instead, which keeps it apart from a missing list, just as equals does.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (pipelineExecutionSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPipelineExecutionsResponse

        if (nextToken != other.nextToken) return false
        if (pipelineExecutionSummaries != other.pipelineExecutionSummaries) return false

        return true
    }

    /**
     * With the default empty block this returns an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListPipelineExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var pipelineExecutionSummaries: List<PipelineExecutionSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPipelineExecutionsResponse) : this() {
            this.nextToken = x.nextToken
            this.pipelineExecutionSummaries = x.pipelineExecutionSummaries
        }

        @PublishedApi
        internal fun build(): ListPipelineExecutionsResponse = ListPipelineExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
