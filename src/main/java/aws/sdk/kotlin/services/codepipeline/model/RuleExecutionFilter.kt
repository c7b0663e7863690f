/*
 * Holds an optional filter made of a nested latest-in-pipeline-execution filter and a pipeline
 * execution id, both nullable. Instances come only from Builder. invoke runs a block on a fresh
 * builder, and copy runs it on a builder seeded from an existing instance. build then passes the
 * builder to the private constructor, which reads each field once, so later builder changes don't
 * reach a built object.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleExecutionFilter private constructor(builder: Builder) {
    public val latestInPipelineExecution: LatestInPipelineExecutionFilter? = builder.latestInPipelineExecution
    public val pipelineExecutionId: String? = builder.pipelineExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleExecutionFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleExecutionFilter(")
        append("latestInPipelineExecution=$latestInPipelineExecution,")
        append("pipelineExecutionId=$pipelineExecutionId")
        append(")")
    }

    /**
     * Combines the field hashes as 31*a+b, with null counting as 0. For example, hashes 2 and 5
     * give 67, and a filter with only the id set (hash 5) gives 5.
     */
    override fun hashCode(): Int {
        var result = latestInPipelineExecution?.hashCode() ?: 0
        result = 31 * result + (pipelineExecutionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleExecutionFilter

        if (latestInPipelineExecution != other.latestInPipelineExecution) return false
        if (pipelineExecutionId != other.pipelineExecutionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RuleExecutionFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var latestInPipelineExecution: LatestInPipelineExecutionFilter? = null
        public var pipelineExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuleExecutionFilter) : this() {
            this.latestInPipelineExecution = x.latestInPipelineExecution
            this.pipelineExecutionId = x.pipelineExecutionId
        }

        @PublishedApi
        internal fun build(): RuleExecutionFilter = RuleExecutionFilter(this)

        // Replaces the field with a newly built filter rather than editing an existing one, so
        // calling it twice keeps only the second block's result.
        public fun latestInPipelineExecution(block: LatestInPipelineExecutionFilter.Builder.() -> Unit) {
            this.latestInPipelineExecution = LatestInPipelineExecutionFilter.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
