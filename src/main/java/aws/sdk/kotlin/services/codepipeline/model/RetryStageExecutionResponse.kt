/*
 * Carries the pipeline execution id returned by a retry-stage-execution call; the id is optional
 * and may be null. It is built from a Builder block and copied through a Builder seeded from an
 * existing response. That one id drives comparison, hashing and printing.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetryStageExecutionResponse private constructor(builder: Builder) {
    public val pipelineExecutionId: String? = builder.pipelineExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryStageExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryStageExecutionResponse(")
        append("pipelineExecutionId=$pipelineExecutionId")
        append(")")
    }

    /**
     * Two responses with null ids are equal and both hash to 0.
     */
    override fun hashCode(): Int {
        var result = pipelineExecutionId?.hashCode() ?: 0
        return result
    }

    /**
     * The class check rejects any object of another type, even one with an equal id, such as a
     * RollbackStageResponse.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryStageExecutionResponse

        if (pipelineExecutionId != other.pipelineExecutionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RetryStageExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetryStageExecutionResponse) : this() {
            this.pipelineExecutionId = x.pipelineExecutionId
        }

        @PublishedApi
        internal fun build(): RetryStageExecutionResponse = RetryStageExecutionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
