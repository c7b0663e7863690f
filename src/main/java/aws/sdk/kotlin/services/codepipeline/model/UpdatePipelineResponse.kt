/*
 * Holds the optional pipeline returned by an update call as an immutable value. Instances come
 * only through the builder. The companion invoke starts from an empty Builder, and copy starts
 * from one seeded with this instance. Both run the caller's block before build reads the builder's
 * field into the final property.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatePipelineResponse private constructor(builder: Builder) {
    public val pipeline: PipelineDeclaration? = builder.pipeline

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdatePipelineResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatePipelineResponse(")
        append("pipeline=$pipeline")
        append(")")
    }

    override fun hashCode(): Int {
        // Only pipeline feeds hashCode and equals, so two responses whose pipelines are equal, or
        // both null, compare equal.
        var result = pipeline?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatePipelineResponse

        if (pipeline != other.pipeline) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdatePipelineResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipeline: PipelineDeclaration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatePipelineResponse) : this() {
            this.pipeline = x.pipeline
        }

        @PublishedApi
        internal fun build(): UpdatePipelineResponse = UpdatePipelineResponse(this)

        public fun pipeline(block: PipelineDeclaration.Builder.() -> Unit) {
            this.pipeline = PipelineDeclaration.Builder().apply(block).build()
        }

        // There is nothing to fill in here, since pipeline may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
