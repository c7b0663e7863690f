/*
 * Carries the three inputs of a rollback-stage call: pipeline name, stage name and the id of the
 * target pipeline execution. A request is made by filling a Builder in a block, and build copies
 * the builder's fields into read-only properties. copy starts from an existing request's values.
 * Equality, hash and printed form all use those three fields in the same order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RollbackStageRequest private constructor(builder: Builder) {
    public val pipelineName: String? = builder.pipelineName
    public val stageName: String? = builder.stageName
    public val targetPipelineExecutionId: String? = builder.targetPipelineExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RollbackStageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RollbackStageRequest(")
        append("pipelineName=$pipelineName,")
        append("stageName=$stageName,")
        append("targetPipelineExecutionId=$targetPipelineExecutionId")
        append(")")
    }

    /**
     * Field order matters here. Each earlier field is multiplied by 31 once more, so swapping the
     * pipelineName and stageName values generally gives a different hash.
     */
    override fun hashCode(): Int {
        var result = pipelineName?.hashCode() ?: 0
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (targetPipelineExecutionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RollbackStageRequest

        if (pipelineName != other.pipelineName) return false
        if (stageName != other.stageName) return false
        if (targetPipelineExecutionId != other.targetPipelineExecutionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RollbackStageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineName: String? = null
        public var stageName: String? = null
        public var targetPipelineExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RollbackStageRequest) : this() {
            this.pipelineName = x.pipelineName
            this.stageName = x.stageName
            this.targetPipelineExecutionId = x.targetPipelineExecutionId
        }

        @PublishedApi
        internal fun build(): RollbackStageRequest = RollbackStageRequest(this)

        // Leaves every field as set, so a request with no names can still be built; nothing here
        // checks that they are present.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
