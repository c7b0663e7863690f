/*
 * Models the request-quota error as an exception whose only state is an optional message.
 * Instances come only through the nested Builder: the companion invoke or copy fills a Builder,
 * build passes it to the private constructor, and init then tags the error metadata as a client
 * fault.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The operation can't be completed because the quota for the number of requests has been reached.
 */
public class RequestLimitExceeded private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    init {
        // Runs on every construction, copies included, so each instance reports the client error
        // type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("RequestLimitExceeded(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, matching equals, which treats two null messages as equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestLimitExceeded

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so the block changes only what it sets and this object
     * stays untouched.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RequestLimitExceeded = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequestLimitExceeded) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): RequestLimitExceeded = RequestLimitExceeded(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: RequestLimitExceeded.Builder.() -> kotlin.Unit): RequestLimitExceeded = RequestLimitExceeded.Builder().apply(block).build()
    }
}
