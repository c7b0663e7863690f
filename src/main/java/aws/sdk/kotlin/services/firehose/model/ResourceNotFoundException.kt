/*
 * Represents the Firehose client error for a resource that could not be found, carrying just an
 * optional message. Callers build it with the companion invoke block or derive a changed copy, and
 * both routes end in Builder.build calling the private constructor.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource could not be found.
 */
public class ResourceNotFoundException private constructor(builder: Builder): FirehoseException(builder.message) {
    init {
        // Set once at construction, so every instance is classified as a Client error in its error
        // metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] =
            ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Depends on the message alone, matching equals, and a null message gives 0.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes rather than using is keeps equality from holding between this type and
        // any other exception type.
        if (other == null || this::class != other::class) return false
        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException {
        // Copies the current message into a fresh builder before the block runs, leaving this
        // instance untouched.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
             return this
        }
    }

    companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException =
            Builder().apply(block).build()
    }
}
