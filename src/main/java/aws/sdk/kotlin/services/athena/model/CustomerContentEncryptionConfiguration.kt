/*
 * Wraps one optional KMS key string as an immutable configuration value, built only through its
 * Builder via the companion invoke or copy. Equality and hashing depend on that string alone.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomerContentEncryptionConfiguration private constructor(builder: Builder) {
    public val kmsKey: String? = builder.kmsKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomerContentEncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomerContentEncryptionConfiguration(")
        // Prints the key in full. A null key prints as the text null, because string templates
        // render null that way.
        append("kmsKey=$kmsKey")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the key's string hash, or 0 when no key is set. This matches equals, which treats
        // two null keys as equal.
        var result = kmsKey?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomerContentEncryptionConfiguration

        if (kmsKey != other.kmsKey) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CustomerContentEncryptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomerContentEncryptionConfiguration) : this() {
            this.kmsKey = x.kmsKey
        }

        @PublishedApi
        internal fun build(): CustomerContentEncryptionConfiguration = CustomerContentEncryptionConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
