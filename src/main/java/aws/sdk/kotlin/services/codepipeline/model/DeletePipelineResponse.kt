/*
 * Field-less response model; each instance is produced by a DSL block on an empty Builder, prints
 * as DeletePipelineResponse() and equals any other instance of the class.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePipelineResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePipelineResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePipelineResponse(")
        append(")")
    }

    /**
     * Using the class hash gives every instance the same value, which equals requires because all
     * instances compare equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePipelineResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeletePipelineResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // There is nothing to take from the source instance, so this constructor only delegates to
        // the empty one.
        @PublishedApi
        internal constructor(x: DeletePipelineResponse) : this()

        @PublishedApi
        internal fun build(): DeletePipelineResponse = DeletePipelineResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
