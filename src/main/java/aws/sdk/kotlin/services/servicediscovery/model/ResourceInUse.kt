/*
 * Represents the resource-in-use error as an exception carrying only an optional message,
 * assembled through the nested Builder and its private constructor, with init marking the error
 * metadata as a client fault.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource is in use.
 */
public class ResourceInUse private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ResourceInUse(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps this error unequal to other error types that share the
        // same message; after that, only the message is compared.
        if (javaClass != other?.javaClass) return false

        other as ResourceInUse

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceInUse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceInUse) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceInUse = ResourceInUse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: ResourceInUse.Builder.() -> kotlin.Unit): ResourceInUse = ResourceInUse.Builder().apply(block).build()
    }
}
