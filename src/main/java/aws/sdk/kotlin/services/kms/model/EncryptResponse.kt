/*
 * Holds an encryption result as an immutable value created from a builder: the ciphertext bytes,
 * the algorithm used and a key identifier. invoke builds from an empty builder, and copy builds
 * from one seeded with an existing response. Both go through build and the private constructor.
 * The ciphertext array is compared and hashed by content, and the other two fields use their own
 * equals and hashCode.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EncryptResponse private constructor(builder: Builder) {
    public val ciphertextBlob: ByteArray? = builder.ciphertextBlob
    public val encryptionAlgorithm: EncryptionAlgorithmSpec? = builder.encryptionAlgorithm
    public val keyId: String? = builder.keyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncryptResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EncryptResponse(")
        append("ciphertextBlob=$ciphertextBlob,")
        append("encryptionAlgorithm=$encryptionAlgorithm,")
        append("keyId=$keyId")
        append(")")
    }

    override fun hashCode(): Int {
        // Example with only ciphertextBlob set: the result starts at its content hash h, then
        // becomes 31 * h and then 31 * 31 * h as the two null fields each add 0. Int overflow
        // simply wraps around.
        var result = ciphertextBlob?.contentHashCode() ?: 0
        result = 31 * result + (encryptionAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EncryptResponse

        if (ciphertextBlob != null) {
            if (other.ciphertextBlob == null) return false
            if (!ciphertextBlob.contentEquals(other.ciphertextBlob)) return false
        } else if (other.ciphertextBlob != null) return false
        if (encryptionAlgorithm != other.encryptionAlgorithm) return false
        if (keyId != other.keyId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EncryptResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertextBlob: ByteArray? = null
        public var encryptionAlgorithm: EncryptionAlgorithmSpec? = null
        public var keyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EncryptResponse) : this() {
            // The array reference is copied, so the builder's ciphertextBlob is the same object as
            // the source response's.
            this.ciphertextBlob = x.ciphertextBlob
            this.encryptionAlgorithm = x.encryptionAlgorithm
            this.keyId = x.keyId
        }

        @PublishedApi
        internal fun build(): EncryptResponse = EncryptResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
