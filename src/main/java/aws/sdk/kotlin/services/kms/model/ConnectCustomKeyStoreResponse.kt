/*
 * Represents a response to connecting a custom key store that has no fields, so every instance
 * prints the same text and all instances are equal to one another.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConnectCustomKeyStoreResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("ConnectCustomKeyStoreResponse(")
        append(")")
    }

    /**
     * Hashing the class gives every instance the same hash, which matches equals accepting any
     * instance of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectCustomKeyStoreResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConnectCustomKeyStoreResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Takes an existing response but copies nothing, because there is no state to carry over.
         */
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: ConnectCustomKeyStoreResponse) : this()

        @PublishedApi
        internal fun build(): ConnectCustomKeyStoreResponse = ConnectCustomKeyStoreResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
