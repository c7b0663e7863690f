/*
 * Holds the optional pipeline execution returned by a get-pipeline-execution call as an immutable
 * value built through a Builder. The nested value can be assigned directly or built in place with
 * the lambda overload. Equality, hashing and text form use only that field.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPipelineExecutionResponse private constructor(builder: Builder) {
    public val pipelineExecution: PipelineExecution? = builder.pipelineExecution

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPipelineExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPipelineExecutionResponse(")
        append("pipelineExecution=$pipelineExecution")
        append(")")
    }

    override fun hashCode(): Int {
        var result = pipelineExecution?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match; after the cast, equality is decided by the nested
        // value's own equals.
        if (other == null || this::class != other::class) return false

        other as GetPipelineExecutionResponse

        if (pipelineExecution != other.pipelineExecution) return false

        return true
    }

    /**
     * The copy and the original share the same nested value reference unless block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetPipelineExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineExecution: PipelineExecution? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPipelineExecutionResponse) : this() {
            this.pipelineExecution = x.pipelineExecution
        }

        @PublishedApi
        internal fun build(): GetPipelineExecutionResponse = GetPipelineExecutionResponse(this)

        // Replaces any earlier value with one built from a fresh nested Builder; nothing is
        // merged.
        public fun pipelineExecution(block: PipelineExecution.Builder.() -> Unit) {
            this.pipelineExecution = PipelineExecution.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
