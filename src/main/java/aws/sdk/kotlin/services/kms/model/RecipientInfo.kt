/*
 * Holds an attestation document as raw bytes together with a key-encryption choice. Both are
 * nullable. It is built through a Builder, and unlike the other builders here, invoke is inline.
 * equals and hashCode read the document's bytes, so two instances holding separate arrays with
 * equal contents are equal.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecipientInfo private constructor(builder: Builder) {
    public val attestationDocument: ByteArray? = builder.attestationDocument
    public val keyEncryptionAlgorithm: KeyEncryptionMechanism? = builder.keyEncryptionAlgorithm

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RecipientInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecipientInfo(")
        append("attestationDocument=$attestationDocument,")
        append("keyEncryptionAlgorithm=$keyEncryptionAlgorithm")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the array's contentHashCode, or from 0 when there is no document, and then
        // mixes in the algorithm's hash with a factor of 31.
        var result = attestationDocument?.contentHashCode() ?: 0
        result = 31 * result + (keyEncryptionAlgorithm?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecipientInfo

        // A null document matches only another null document. Otherwise the two arrays must hold
        // the same bytes in the same order.
        if (attestationDocument != null) {
            if (other.attestationDocument == null) return false
            if (!attestationDocument.contentEquals(other.attestationDocument)) return false
        } else if (other.attestationDocument != null) return false
        if (keyEncryptionAlgorithm != other.keyEncryptionAlgorithm) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecipientInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attestationDocument: ByteArray? = null
        public var keyEncryptionAlgorithm: KeyEncryptionMechanism? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecipientInfo) : this() {
            // Shares the document array with the source rather than duplicating it.
            this.attestationDocument = x.attestationDocument
            this.keyEncryptionAlgorithm = x.keyEncryptionAlgorithm
        }

        @PublishedApi
        internal fun build(): RecipientInfo = RecipientInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
