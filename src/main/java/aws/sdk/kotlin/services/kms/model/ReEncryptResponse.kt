/*
 * Carries the result of a re-encrypt call: the new ciphertext bytes, the key ids, key-material ids
 * and algorithms on the source and destination sides. All fields are nullable and are read once
 * from a Builder when the response is built. invoke fills a fresh Builder, and copy pre-loads one
 * from an existing response. Equality and hashing treat the ciphertext ByteArray by content and
 * all other fields by their own equality.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReEncryptResponse private constructor(builder: Builder) {
    /**
     * The array is stored by reference, so any later change to its bytes shows up in this
     * response.
     */
    public val ciphertextBlob: ByteArray? = builder.ciphertextBlob
    public val destinationEncryptionAlgorithm: EncryptionAlgorithmSpec? = builder.destinationEncryptionAlgorithm
    public val destinationKeyMaterialId: String? = builder.destinationKeyMaterialId
    public val keyId: String? = builder.keyId
    public val sourceEncryptionAlgorithm: EncryptionAlgorithmSpec? = builder.sourceEncryptionAlgorithm
    public val sourceKeyId: String? = builder.sourceKeyId
    public val sourceKeyMaterialId: String? = builder.sourceKeyMaterialId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReEncryptResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReEncryptResponse(")
        append("ciphertextBlob=$ciphertextBlob,")
        append("destinationEncryptionAlgorithm=$destinationEncryptionAlgorithm,")
        append("destinationKeyMaterialId=$destinationKeyMaterialId,")
        append("keyId=$keyId,")
        append("sourceEncryptionAlgorithm=$sourceEncryptionAlgorithm,")
        append("sourceKeyId=$sourceKeyId,")
        append("sourceKeyMaterialId=$sourceKeyMaterialId")
        append(")")
    }

    /**
     * The content hash of the array is the starting value, so equal bytes in separate arrays give
     * equal hashes. The remaining six fields are then folded in with a factor of 31, and null
     * counts as 0.
     */
    override fun hashCode(): Int {
        var result = ciphertextBlob?.contentHashCode() ?: 0
        result = 31 * result + (destinationEncryptionAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (destinationKeyMaterialId?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (sourceEncryptionAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (sourceKeyId?.hashCode() ?: 0)
        result = 31 * result + (sourceKeyMaterialId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReEncryptResponse

        // If exactly one side has ciphertext, the responses differ. If both have it, the bytes
        // must match one for one.
        if (ciphertextBlob != null) {
            if (other.ciphertextBlob == null) return false
            if (!ciphertextBlob.contentEquals(other.ciphertextBlob)) return false
        } else if (other.ciphertextBlob != null) return false
        if (destinationEncryptionAlgorithm != other.destinationEncryptionAlgorithm) return false
        if (destinationKeyMaterialId != other.destinationKeyMaterialId) return false
        if (keyId != other.keyId) return false
        if (sourceEncryptionAlgorithm != other.sourceEncryptionAlgorithm) return false
        if (sourceKeyId != other.sourceKeyId) return false
        if (sourceKeyMaterialId != other.sourceKeyMaterialId) return false

        return true
    }

    /**
     * With an empty block this gives an equal response that shares the same ciphertext array.
     */
    public fun copy(block: Builder.() -> Unit = {}): ReEncryptResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertextBlob: ByteArray? = null
        public var destinationEncryptionAlgorithm: EncryptionAlgorithmSpec? = null
        public var destinationKeyMaterialId: String? = null
        public var keyId: String? = null
        public var sourceEncryptionAlgorithm: EncryptionAlgorithmSpec? = null
        public var sourceKeyId: String? = null
        public var sourceKeyMaterialId: String? = null

        @PublishedApi
        internal constructor()

        // The source's array reference is reused rather than duplicated.
        @PublishedApi
        internal constructor(x: ReEncryptResponse) : this() {
            this.ciphertextBlob = x.ciphertextBlob
            this.destinationEncryptionAlgorithm = x.destinationEncryptionAlgorithm
            this.destinationKeyMaterialId = x.destinationKeyMaterialId
            this.keyId = x.keyId
            this.sourceEncryptionAlgorithm = x.sourceEncryptionAlgorithm
            this.sourceKeyId = x.sourceKeyId
            this.sourceKeyMaterialId = x.sourceKeyMaterialId
        }

        @PublishedApi
        internal fun build(): ReEncryptResponse = ReEncryptResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
