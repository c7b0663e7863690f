/*
 * Defines a service error that carries only an optional message, handed to FirehoseException at
 * construction, and is built through a small Builder like the other model types.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InvalidArgumentException private constructor(builder: Builder) : FirehoseException(builder.message) {
    init {
        // Runs on every construction and tags the error metadata with the Client error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidArgumentException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidArgumentException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash and equality rest on the message alone, so two instances with the same message are
        // equal whatever their stack traces.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidArgumentException

        if (message != other.message) return false

        return true
    }

    /**
     * Copy keeps the message unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): InvalidArgumentException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidArgumentException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidArgumentException = InvalidArgumentException(this)

        // No required field, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
