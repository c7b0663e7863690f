/*
 * Immutable response with the same two optional fields as the create-pipeline request, a pipeline
 * declaration and tags. It is assembled through the Builder from invoke or copy, and equals,
 * hashCode and toString each use both fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePipelineResponse private constructor(builder: Builder) {
    public val pipeline: PipelineDeclaration? = builder.pipeline
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePipelineResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePipelineResponse(")
        append("pipeline=$pipeline,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = pipeline?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality first requires the exact same class, then compares pipeline and tags with ==, which
     * treats two nulls as equal and otherwise calls their equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePipelineResponse

        if (pipeline != other.pipeline) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Leaves this response unchanged and returns a new one built from its values plus the block's
     * changes.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreatePipelineResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipeline: PipelineDeclaration? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePipelineResponse) : this() {
            this.pipeline = x.pipeline
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreatePipelineResponse = CreatePipelineResponse(this)

        // Sets pipeline from a block run on a fresh PipelineDeclaration.Builder, overwriting any
        // earlier value held by this Builder.
        public fun pipeline(block: PipelineDeclaration.Builder.() -> Unit) {
            this.pipeline = PipelineDeclaration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
