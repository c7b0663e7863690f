/*
 * Holds the immutable result fields of a shared-secret derivation. A builder collects the values,
 * and the private constructor copies them into read-only properties. copy goes back through a
 * builder seeded from an existing instance. Values move only from the Builder vars into the
 * instance vals, so changing a builder later does not alter an instance already built. Equality
 * and hashing treat the two byte-array fields by content, and toString hides the shared secret.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeriveSharedSecretResponse private constructor(builder: Builder) {
    public val ciphertextForRecipient: ByteArray? = builder.ciphertextForRecipient
    public val keyAgreementAlgorithm: KeyAgreementAlgorithmSpec? = builder.keyAgreementAlgorithm
    public val keyId: String? = builder.keyId
    public val keyOrigin: OriginType? = builder.keyOrigin
    public val sharedSecret: ByteArray? = builder.sharedSecret

    public companion object {
        /**
         * Runs the caller's block on a fresh builder whose fields all start null, then builds. Any
         * field the block leaves unset stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeriveSharedSecretResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeriveSharedSecretResponse(")
        append("ciphertextForRecipient=$ciphertextForRecipient,")
        append("keyAgreementAlgorithm=$keyAgreementAlgorithm,")
        append("keyId=$keyId,")
        append("keyOrigin=$keyOrigin,")
        // The secret is replaced by a fixed marker whether it is set or null, so the string form
        // of the response does not include its bytes.
        append("sharedSecret=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // Arrays use contentHashCode so that two responses holding equal bytes in different array
        // objects hash alike, which matches equals. Each null field adds 0 before the next
        // multiply by 31.
        var result = ciphertextForRecipient?.contentHashCode() ?: 0
        result = 31 * result + (keyAgreementAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyOrigin?.hashCode() ?: 0)
        result = 31 * result + (sharedSecret?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeriveSharedSecretResponse

        // On a ByteArray, != compares identity, so both array fields are compared with
        // contentEquals once the null cases are settled. Both null counts as equal, and one null
        // counts as unequal.
        if (ciphertextForRecipient != null) {
            if (other.ciphertextForRecipient == null) return false
            if (!ciphertextForRecipient.contentEquals(other.ciphertextForRecipient)) return false
        } else if (other.ciphertextForRecipient != null) return false
        if (keyAgreementAlgorithm != other.keyAgreementAlgorithm) return false
        if (keyId != other.keyId) return false
        if (keyOrigin != other.keyOrigin) return false
        if (sharedSecret != null) {
            if (other.sharedSecret == null) return false
            if (!sharedSecret.contentEquals(other.sharedSecret)) return false
        } else if (other.sharedSecret != null) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeriveSharedSecretResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertextForRecipient: ByteArray? = null
        public var keyAgreementAlgorithm: KeyAgreementAlgorithmSpec? = null
        public var keyId: String? = null
        public var keyOrigin: OriginType? = null
        public var sharedSecret: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeriveSharedSecretResponse) : this() {
            this.ciphertextForRecipient = x.ciphertextForRecipient
            this.keyAgreementAlgorithm = x.keyAgreementAlgorithm
            this.keyId = x.keyId
            this.keyOrigin = x.keyOrigin
            this.sharedSecret = x.sharedSecret
        }

        @PublishedApi
        internal fun build(): DeriveSharedSecretResponse = DeriveSharedSecretResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
