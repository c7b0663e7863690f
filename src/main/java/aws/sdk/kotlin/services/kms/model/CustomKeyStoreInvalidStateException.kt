/*
 * Defines a KMS exception that carries only an optional message and always reports a client error.
 * Instances come only from the companion invoke or copy, which both fill a Builder and pass it to
 * the private constructor. Equality, hashing and toString all depend on the message alone.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class CustomKeyStoreInvalidStateException private constructor(builder: Builder) : KmsException(builder.message) {
    init {
        // Runs for every instance, so the SDK error metadata always classifies this error as a
        // client fault, whatever the message.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = "CustomKeyStoreInvalidStateException(message=$message)"

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes stops another exception type with the same message from
        // counting as equal.
        if (other == null || this::class != other::class) return false

        other as CustomKeyStoreInvalidStateException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CustomKeyStoreInvalidStateException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomKeyStoreInvalidStateException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: CustomKeyStoreInvalidStateException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CustomKeyStoreInvalidStateException = CustomKeyStoreInvalidStateException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
