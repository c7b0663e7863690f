/*
 * Represents a response with no fields as an immutable value, created only through a Builder by
 * the companion invoke or by copy. With no state, toString always prints
 * DeleteStreamProcessorResponse() and any two instances are equal.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteStreamProcessorResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteStreamProcessorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteStreamProcessorResponse(")
        append(")")
    }

    /**
     * Uses the class hash so that every instance, all being equal, also shares one hash code.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteStreamProcessorResponse

        return true
    }

    /**
     * Yields a new but equal instance whatever the block does.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteStreamProcessorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteStreamProcessorResponse) : this()

        @PublishedApi
        internal fun build(): DeleteStreamProcessorResponse = DeleteStreamProcessorResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
