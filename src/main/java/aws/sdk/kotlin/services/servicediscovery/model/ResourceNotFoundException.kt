/*
 * Describes the missing-resource error as an exception whose state is just an optional message.
 * The companion invoke and copy each fill a Builder and call build, which is the only path to the
 * private constructor; init then records a client error type in the metadata.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource can't be found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses only the message, with 0 for null, so equal instances hash alike.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceNotFoundException

        // The error metadata is not compared, so two instances with the same message are equal.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * The block runs on a fresh Builder whose message starts null.
         */
        public inline operator fun invoke(block: ResourceNotFoundException.Builder.() -> kotlin.Unit): ResourceNotFoundException = ResourceNotFoundException.Builder().apply(block).build()
    }
}
