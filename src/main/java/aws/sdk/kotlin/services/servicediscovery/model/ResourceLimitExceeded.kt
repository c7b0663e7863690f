/*
 * Defines the resource-limit error: an exception holding only an optional message, with equality,
 * hashing and text output all based on that message, and the error metadata set to a client fault
 * when it is built.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The limit on the number of resources has been reached.
 */
public class ResourceLimitExceeded private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        // Prints message=null when no message was set, for example
        // ResourceLimitExceeded(message=null).
        append("ResourceLimitExceeded(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceLimitExceeded

        if (message != other.message) return false

        return true
    }

    /**
     * Called with no block, it yields a distinct instance equal to this one, since the builder
     * copies the message unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ResourceLimitExceeded = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceLimitExceeded) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceLimitExceeded = ResourceLimitExceeded(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * Lets callers write ResourceLimitExceeded { message = "..." }; an empty block leaves the
         * message null.
         */
        public inline operator fun invoke(block: ResourceLimitExceeded.Builder.() -> kotlin.Unit): ResourceLimitExceeded = ResourceLimitExceeded.Builder().apply(block).build()
    }
}
