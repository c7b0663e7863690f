/*
 * Defines an immutable KMS exception whose only state is an optional message and which tags itself
 * as a client error in its SDK error metadata. The companion invoke and copy both fill a Builder
 * through a lambda and call build, which is the only route to the private constructor. Equality,
 * hashing and toString depend on the message alone.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class CloudHsmClusterNotRelatedException private constructor(builder: Builder) : KmsException(builder.message) {
    init {
        // Runs for every instance, copies included, so each one reports ErrorType.Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CloudHsmClusterNotRelatedException = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("CloudHsmClusterNotRelatedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, so two instances without a message hash and compare alike.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudHsmClusterNotRelatedException

        if (message != other.message) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CloudHsmClusterNotRelatedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudHsmClusterNotRelatedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CloudHsmClusterNotRelatedException = CloudHsmClusterNotRelatedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
