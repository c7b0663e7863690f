/*
 * Models the Firehose client error for a resource that is already in use, as an immutable
 * exception holding only a message. Both the companion invoke DSL and copy fill a Builder and call
 * build, which passes that builder to the private constructor.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource is already in use.
 */
public class ResourceInUseException private constructor(builder: Builder): FirehoseException(builder.message) {
    init {
        // Runs for every instance however it was built, so each one reports the Client error type
        // in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] =
            ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ResourceInUseException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing a null message yields 0 through Kotlin's nullable hashCode, so messageless
        // instances all share one hash.
        var result = message.hashCode()
        return result
    }

    /**
     * Only the exact runtime class and the message are compared, so two instances with equal
     * messages are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ResourceInUseException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceInUseException {
        // Seeds the builder with this instance's message, so a block that sets nothing yields an
        // equal, separate exception.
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
        internal constructor(x: ResourceInUseException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceInUseException = ResourceInUseException(this)

        internal fun correctErrors(): Builder {
             return this
        }
    }

    companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceInUseException =
            Builder().apply(block).build()
    }
}
