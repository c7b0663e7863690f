/*
 * Wraps the one value a start returns, a pipeline execution id, in an immutable object that
 * compares, hashes and prints by that id alone. It is made from a Builder block through invoke or
 * copy.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartPipelineExecutionResponse private constructor(builder: Builder) {
    public val pipelineExecutionId: String? = builder.pipelineExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartPipelineExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartPipelineExecutionResponse(")
        append("pipelineExecutionId=$pipelineExecutionId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes to 0; otherwise the hash is the id string's own, so two responses with
        // the same id hash alike and are equal.
        var result = pipelineExecutionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartPipelineExecutionResponse

        if (pipelineExecutionId != other.pipelineExecutionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartPipelineExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartPipelineExecutionResponse) : this() {
            this.pipelineExecutionId = x.pipelineExecutionId
        }

        @PublishedApi
        internal fun build(): StartPipelineExecutionResponse = StartPipelineExecutionResponse(this)

        // Nothing is required, so a response built with no id is allowed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
