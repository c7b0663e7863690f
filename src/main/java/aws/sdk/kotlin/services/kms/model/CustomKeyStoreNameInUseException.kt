/*
 * Builds an immutable KMS exception, marked as a client error, whose only data is a nullable
 * message. The companion invoke runs a configuration block on a fresh Builder. Copy first seeds a
 * Builder from an existing instance, so any field the block leaves unset keeps its old value.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class CustomKeyStoreNameInUseException private constructor(builder: Builder) : KmsException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = "CustomKeyStoreNameInUseException(message=$message)"

    /**
     * A null message hashes to 0, and equal messages give equal hashes, which matches the
     * message-only check in equals.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomKeyStoreNameInUseException

        if (message != other.message) return false

        return true
    }

    /**
     * The block runs after seeding, so copy() with no block gives a new instance that is equal to
     * the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): CustomKeyStoreNameInUseException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomKeyStoreNameInUseException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: CustomKeyStoreNameInUseException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CustomKeyStoreNameInUseException = CustomKeyStoreNameInUseException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
