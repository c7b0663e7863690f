/*
 * Pairs an optional pipeline name with an optional execution id as the immutable input of a
 * get-pipeline-execution request. Both fields pass unchecked from the Builder to the value, so
 * either may be null after build(). equals, hashCode and toString treat the two fields in the same
 * order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPipelineExecutionRequest private constructor(builder: Builder) {
    public val pipelineExecutionId: String? = builder.pipelineExecutionId
    public val pipelineName: String? = builder.pipelineName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPipelineExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPipelineExecutionRequest(")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("pipelineName=$pipelineName")
        append(")")
    }

    override fun hashCode(): Int {
        // Order matters because the id's hash is multiplied by 31 before the name's is added. For
        // example, id hash 1 and name hash 2 give 31*1+2 = 33, while swapping them gives 63.
        var result = pipelineExecutionId?.hashCode() ?: 0
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPipelineExecutionRequest

        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (pipelineName != other.pipelineName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetPipelineExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: String? = null
        public var pipelineName: String? = null

        // Internal constructors leave invoke and copy as the public ways to get a Builder;
        // @PublishedApi still lets public inline code call them.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPipelineExecutionRequest) : this() {
            this.pipelineExecutionId = x.pipelineExecutionId
            this.pipelineName = x.pipelineName
        }

        @PublishedApi
        internal fun build(): GetPipelineExecutionRequest = GetPipelineExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
