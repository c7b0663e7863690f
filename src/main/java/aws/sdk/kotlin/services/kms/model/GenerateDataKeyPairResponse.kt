/*
 * Holds the result of a data-key-pair call: key identifiers, the pair spec, and four byte arrays
 * for the recipient ciphertext, the encrypted private key, the plaintext private key and the
 * public key. Instances come from a Builder through invoke or copy. equals and hashCode treat
 * every array by its contents, and toString hides the plaintext private key.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateDataKeyPairResponse private constructor(builder: Builder) {
    public val ciphertextForRecipient: ByteArray? = builder.ciphertextForRecipient
    public val keyId: String? = builder.keyId
    public val keyMaterialId: String? = builder.keyMaterialId
    public val keyPairSpec: DataKeyPairSpec? = builder.keyPairSpec
    public val privateKeyCiphertextBlob: ByteArray? = builder.privateKeyCiphertextBlob
    public val privateKeyPlaintext: ByteArray? = builder.privateKeyPlaintext
    public val publicKey: ByteArray? = builder.publicKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GenerateDataKeyPairResponse = Builder().apply(block).build()
    }

    /**
     * The plaintext private key is replaced with a fixed marker so that logging a response does
     * not print it; the other arrays print through the array's default toString.
     */
    override fun toString(): String = buildString {
        append("GenerateDataKeyPairResponse(")
        append("ciphertextForRecipient=$ciphertextForRecipient,")
        append("keyId=$keyId,")
        append("keyMaterialId=$keyMaterialId,")
        append("keyPairSpec=$keyPairSpec,")
        append("privateKeyCiphertextBlob=$privateKeyCiphertextBlob,")
        append("privateKeyPlaintext=*** Sensitive Data Redacted ***,")
        append("publicKey=$publicKey")
        append(")")
    }

    /**
     * Uses contentHashCode for the arrays so that two responses holding equal bytes in different
     * arrays hash alike, which matches equals; a null array counts as 0.
     */
    override fun hashCode(): Int {
        var result = ciphertextForRecipient?.contentHashCode() ?: 0
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyMaterialId?.hashCode() ?: 0)
        result = 31 * result + (keyPairSpec?.hashCode() ?: 0)
        result = 31 * result + (privateKeyCiphertextBlob?.contentHashCode() ?: 0)
        result = 31 * result + (privateKeyPlaintext?.contentHashCode() ?: 0)
        result = 31 * result + (publicKey?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Each array field is checked in three cases: both null passes, exactly one null fails, and
     * when both are present they must match byte for byte, because == alone would compare array
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateDataKeyPairResponse

        if (ciphertextForRecipient != null) {
            if (other.ciphertextForRecipient == null) return false
            if (!ciphertextForRecipient.contentEquals(other.ciphertextForRecipient)) return false
        } else if (other.ciphertextForRecipient != null) return false
        if (keyId != other.keyId) return false
        if (keyMaterialId != other.keyMaterialId) return false
        if (keyPairSpec != other.keyPairSpec) return false
        if (privateKeyCiphertextBlob != null) {
            if (other.privateKeyCiphertextBlob == null) return false
            if (!privateKeyCiphertextBlob.contentEquals(other.privateKeyCiphertextBlob)) return false
        } else if (other.privateKeyCiphertextBlob != null) return false
        if (privateKeyPlaintext != null) {
            if (other.privateKeyPlaintext == null) return false
            if (!privateKeyPlaintext.contentEquals(other.privateKeyPlaintext)) return false
        } else if (other.privateKeyPlaintext != null) return false
        if (publicKey != null) {
            if (other.publicKey == null) return false
            if (!publicKey.contentEquals(other.publicKey)) return false
        } else if (other.publicKey != null) return false

        return true
    }

    /**
     * The builder receives the same array references, so changing bytes in one of those arrays
     * later affects both the original and the copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): GenerateDataKeyPairResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertextForRecipient: ByteArray? = null
        public var keyId: String? = null
        public var keyMaterialId: String? = null
        public var keyPairSpec: DataKeyPairSpec? = null
        public var privateKeyCiphertextBlob: ByteArray? = null
        // Holds plaintext key bytes; whatever is set here is kept as-is in the built response and
        // takes part in equals and hashCode.
        public var privateKeyPlaintext: ByteArray? = null
        public var publicKey: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateDataKeyPairResponse) : this() {
            this.ciphertextForRecipient = x.ciphertextForRecipient
            this.keyId = x.keyId
            this.keyMaterialId = x.keyMaterialId
            this.keyPairSpec = x.keyPairSpec
            this.privateKeyCiphertextBlob = x.privateKeyCiphertextBlob
            this.privateKeyPlaintext = x.privateKeyPlaintext
            this.publicKey = x.publicKey
        }

        @PublishedApi
        internal fun build(): GenerateDataKeyPairResponse = GenerateDataKeyPairResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
