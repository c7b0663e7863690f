/*
 * Carries the input for connecting a custom key store, which is a single nullable key store ID.
 * The value is set on a mutable Builder and fixed into the request by build. Copy goes the other
 * way, loading the ID back into a new Builder so that edits never touch the original request.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConnectCustomKeyStoreRequest private constructor(builder: Builder) {
    /**
     * The key store ID of the custom key store to connect.
     */
    public val customKeyStoreId: kotlin.String? = builder.customKeyStoreId

    public inline fun copy(block: Builder.() -> Unit = {}): ConnectCustomKeyStoreRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("ConnectCustomKeyStoreRequest(")
        append("customKeyStoreId=$customKeyStoreId")
        append(")")
    }

    override fun hashCode(): Int {
        // An absent ID hashes to 0; otherwise the hash is the ID string's own.
        var result = customKeyStoreId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ConnectCustomKeyStoreRequest can match, and then equality rests on the ID
        // alone.
        if (other == null || this::class != other::class) return false

        other as ConnectCustomKeyStoreRequest

        if (customKeyStoreId != other.customKeyStoreId) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConnectCustomKeyStoreRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The key store ID of the custom key store to connect.
         */
        public var customKeyStoreId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConnectCustomKeyStoreRequest) : this() {
            // Used by copy to start the builder from the current request's ID.
            this.customKeyStoreId = x.customKeyStoreId
        }

        @PublishedApi
        internal fun build(): ConnectCustomKeyStoreRequest = ConnectCustomKeyStoreRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
