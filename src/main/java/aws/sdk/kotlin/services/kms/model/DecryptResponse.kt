/*
 * Carries the result of a decrypt call as an immutable value built through a nested Builder, with
 * two byte-array properties. Equality and hashing compare both arrays by content, each with its
 * own null checks. toString redacts the plaintext but prints the recipient ciphertext as an array
 * object string.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DecryptResponse private constructor(builder: Builder) {
    public val ciphertextForRecipient: ByteArray? = builder.ciphertextForRecipient
    public val encryptionAlgorithm: EncryptionAlgorithmSpec? = builder.encryptionAlgorithm
    public val keyId: String? = builder.keyId
    public val keyMaterialId: String? = builder.keyMaterialId
    public val plaintext: ByteArray? = builder.plaintext

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DecryptResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DecryptResponse(")
        append("ciphertextForRecipient=$ciphertextForRecipient,")
        append("encryptionAlgorithm=$encryptionAlgorithm,")
        append("keyId=$keyId,")
        append("keyMaterialId=$keyMaterialId,")
        // The plaintext is replaced by fixed text whatever its value, null included.
        append("plaintext=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // Both arrays hash by content; e.g. with only plaintext set, the earlier nulls contribute
        // 0 and 31 * 0 stays 0, so the result is just plaintext's contentHashCode.
        var result = ciphertextForRecipient?.contentHashCode() ?: 0
        result = 31 * result + (encryptionAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyMaterialId?.hashCode() ?: 0)
        result = 31 * result + (plaintext?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DecryptResponse

        if (ciphertextForRecipient != null) {
            if (other.ciphertextForRecipient == null) return false
            if (!ciphertextForRecipient.contentEquals(other.ciphertextForRecipient)) return false
        } else if (other.ciphertextForRecipient != null) return false
        if (encryptionAlgorithm != other.encryptionAlgorithm) return false
        if (keyId != other.keyId) return false
        if (keyMaterialId != other.keyMaterialId) return false
        // Both null is a match, one null fails, and otherwise the bytes must match.
        if (plaintext != null) {
            if (other.plaintext == null) return false
            if (!plaintext.contentEquals(other.plaintext)) return false
        } else if (other.plaintext != null) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DecryptResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertextForRecipient: ByteArray? = null
        public var encryptionAlgorithm: EncryptionAlgorithmSpec? = null
        public var keyId: String? = null
        public var keyMaterialId: String? = null
        public var plaintext: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DecryptResponse) : this() {
            this.ciphertextForRecipient = x.ciphertextForRecipient
            this.encryptionAlgorithm = x.encryptionAlgorithm
            this.keyId = x.keyId
            this.keyMaterialId = x.keyMaterialId
            // The plaintext array is shared with the source, not cloned.
            this.plaintext = x.plaintext
        }

        @PublishedApi
        internal fun build(): DecryptResponse = DecryptResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
