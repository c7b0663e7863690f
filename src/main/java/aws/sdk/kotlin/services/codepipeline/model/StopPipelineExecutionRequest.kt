/*
 * Holds the input for stopping a pipeline execution: an abandon flag, an execution id, a pipeline
 * name and a reason, all nullable. A Builder gathers them, and build stores them unchecked.
 * equals, hashCode and toString each cover the four fields in the same order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopPipelineExecutionRequest private constructor(builder: Builder) {
    /**
     * abandon is a nullable Boolean, so unset, false and true are three distinct values for equals
     * and hashCode.
     */
    public val abandon: Boolean? = builder.abandon
    public val pipelineExecutionId: String? = builder.pipelineExecutionId
    public val pipelineName: String? = builder.pipelineName
    public val reason: String? = builder.reason

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopPipelineExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopPipelineExecutionRequest(")
        append("abandon=$abandon,")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("pipelineName=$pipelineName,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: abandon true with the rest null gives 1231, then 1231 * 31 * 31 * 31 =
        // 36672721, since Boolean true hashes to 1231 and each null adds 0.
        var result = abandon?.hashCode() ?: 0
        result = 31 * result + (pipelineExecutionId?.hashCode() ?: 0)
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopPipelineExecutionRequest

        if (abandon != other.abandon) return false
        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (pipelineName != other.pipelineName) return false
        if (reason != other.reason) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StopPipelineExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var abandon: Boolean? = null
        public var pipelineExecutionId: String? = null
        public var pipelineName: String? = null
        public var reason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopPipelineExecutionRequest) : this() {
            // Copying keeps abandon as is, including null, so copy does not turn an unset flag
            // into false.
            this.abandon = x.abandon
            this.pipelineExecutionId = x.pipelineExecutionId
            this.pipelineName = x.pipelineName
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): StopPipelineExecutionRequest = StopPipelineExecutionRequest(this)

        // None of the four fields gets a default here, so nulls reach the built request unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
