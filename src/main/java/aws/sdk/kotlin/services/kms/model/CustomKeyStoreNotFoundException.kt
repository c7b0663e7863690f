/*
 * Holds a KMS client-error exception with one nullable message field. Because the constructor is
 * private, the Builder is the only way to create one, through either invoke or copy. Two instances
 * are equal exactly when their messages match.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class CustomKeyStoreNotFoundException private constructor(builder: Builder) : KmsException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = "CustomKeyStoreNotFoundException(message=$message)"

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomKeyStoreNotFoundException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CustomKeyStoreNotFoundException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomKeyStoreNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        /**
         * Null by default, so building without setting it gives an exception whose toString shows
         * message=null.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: CustomKeyStoreNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CustomKeyStoreNotFoundException = CustomKeyStoreNotFoundException(this)

        /**
         * Returns this builder with nothing changed, since the message may stay null.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
