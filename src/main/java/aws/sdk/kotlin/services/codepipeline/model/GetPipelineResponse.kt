/*
 * Combines optional pipeline metadata with the optional pipeline declaration returned by a
 * get-pipeline call, as one immutable value. A Builder collects both, either by direct assignment
 * or through nested-Builder lambdas. build() passes the Builder to the private constructor, which
 * reads each field once.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPipelineResponse private constructor(builder: Builder) {
    public val metadata: PipelineMetadata? = builder.metadata
    public val pipeline: PipelineDeclaration? = builder.pipeline

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPipelineResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPipelineResponse(")
        append("metadata=$metadata,")
        append("pipeline=$pipeline")
        append(")")
    }

    override fun hashCode(): Int {
        var result = metadata?.hashCode() ?: 0
        // The hash is 31 times the metadata hash plus the pipeline hash, each taken as 0 when
        // null; for example, both null gives 0.
        result = 31 * result + (pipeline?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPipelineResponse

        if (metadata != other.metadata) return false
        if (pipeline != other.pipeline) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetPipelineResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metadata: PipelineMetadata? = null
        public var pipeline: PipelineDeclaration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPipelineResponse) : this() {
            this.metadata = x.metadata
            this.pipeline = x.pipeline
        }

        @PublishedApi
        internal fun build(): GetPipelineResponse = GetPipelineResponse(this)

        // Each of the two lambda setters builds from a fresh nested Builder. A second call
        // replaces the earlier value and leaves the other field alone.
        public fun metadata(block: PipelineMetadata.Builder.() -> Unit) {
            this.metadata = PipelineMetadata.Builder().apply(block).build()
        }

        public fun pipeline(block: PipelineDeclaration.Builder.() -> Unit) {
            this.pipeline = PipelineDeclaration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
