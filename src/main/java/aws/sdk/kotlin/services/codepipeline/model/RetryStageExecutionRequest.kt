/*
 * Carries the four inputs of a retry-stage-execution call: execution id, pipeline name, retry mode
 * and stage name, all optional at this level. Callers fill a Builder inside a block passed to the
 * companion invoke, and build copies each builder field into a read-only property. copy seeds a
 * Builder from an existing request, so the block only has to set what changes.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetryStageExecutionRequest private constructor(builder: Builder) {
    public val pipelineExecutionId: String? = builder.pipelineExecutionId
    public val pipelineName: String? = builder.pipelineName
    public val retryMode: StageRetryMode? = builder.retryMode
    public val stageName: String? = builder.stageName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryStageExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryStageExecutionRequest(")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("pipelineName=$pipelineName,")
        append("retryMode=$retryMode,")
        append("stageName=$stageName")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, and each null counts as 0, so
     * with every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = pipelineExecutionId?.hashCode() ?: 0
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        result = 31 * result + (retryMode?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryStageExecutionRequest

        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (pipelineName != other.pipelineName) return false
        if (retryMode != other.retryMode) return false
        if (stageName != other.stageName) return false

        return true
    }

    /**
     * The new request does not share its builder with this one, so later builder changes cannot
     * alter either object.
     */
    public fun copy(block: Builder.() -> Unit = {}): RetryStageExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: String? = null
        public var pipelineName: String? = null
        public var retryMode: StageRetryMode? = null
        public var stageName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetryStageExecutionRequest) : this() {
            this.pipelineExecutionId = x.pipelineExecutionId
            this.pipelineName = x.pipelineName
            this.retryMode = x.retryMode
            this.stageName = x.stageName
        }

        @PublishedApi
        internal fun build(): RetryStageExecutionRequest = RetryStageExecutionRequest(this)

        // No field is filled in here, so a request can still be built with every field null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
