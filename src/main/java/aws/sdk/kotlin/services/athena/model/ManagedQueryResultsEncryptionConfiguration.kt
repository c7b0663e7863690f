/*
 * Holds a single required key string for encrypting query results. A Builder carries the key as
 * nullable, and build passes it to the private constructor. The constructor rejects a missing key,
 * so kmsKey is never null on a built instance. correctErrors can supply a fallback before build.
 * equals and hashCode depend only on that one string.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedQueryResultsEncryptionConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder's kmsKey is
     * null when build runs.
     */
    public val kmsKey: String = requireNotNull(builder.kmsKey) { "A non-null value must be provided for kmsKey" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ManagedQueryResultsEncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ManagedQueryResultsEncryptionConfiguration(")
        append("kmsKey=$kmsKey")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is the key's string hash with no 31 folding.
        var result = kmsKey.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedQueryResultsEncryptionConfiguration

        if (kmsKey != other.kmsKey) return false

        return true
    }

    /**
     * For example, copy { kmsKey = k } returns a setting with the new key and leaves this one as
     * it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): ManagedQueryResultsEncryptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedQueryResultsEncryptionConfiguration) : this() {
            this.kmsKey = x.kmsKey
        }

        @PublishedApi
        internal fun build(): ManagedQueryResultsEncryptionConfiguration = ManagedQueryResultsEncryptionConfiguration(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing key with an empty string, which lets build pass the non-null
            // check; a key that is already set is left alone.
            if (kmsKey == null) kmsKey = ""
            return this
        }
    }
}
