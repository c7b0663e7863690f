/*
 * Records a stage execution as three nullable fields: execution id, status and type. It is built
 * only through Builder blocks, via invoke for a new value or copy to change an existing one. Its
 * equals and hashCode both walk the same three fields in the same order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StageExecution private constructor(builder: Builder) {
    public val pipelineExecutionId: String? = builder.pipelineExecutionId
    public val status: StageExecutionStatus? = builder.status
    public val type: ExecutionType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StageExecution = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StageExecution(")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("status=$status,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only type set, the hash is 31 * (31 * 0 + 0) + type.hashCode(), which is
        // just the type's hash.
        var result = pipelineExecutionId?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check makes equality exact on type;
        // since the class is final, this matches only StageExecution.
        if (other == null || this::class != other::class) return false

        other as StageExecution

        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StageExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: String? = null
        public var status: StageExecutionStatus? = null
        public var type: ExecutionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StageExecution) : this() {
            this.pipelineExecutionId = x.pipelineExecutionId
            this.status = x.status
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): StageExecution = StageExecution(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
