/*
 * Holds the eight optional inputs of a decrypt call as an immutable value built through a nested
 * Builder. The ciphertext blob is compared and hashed by content, the lists and the
 * encryption-context map by their own equality, and the recipient through its equals. The
 * recipient can also be set with the block-taking Builder method, which builds a RecipientInfo in
 * place. A new property must be added to the constructor reads, toString, hashCode, equals and
 * both Builder constructors, or copies and comparisons will ignore it.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DecryptRequest private constructor(builder: Builder) {
    public val ciphertextBlob: ByteArray? = builder.ciphertextBlob
    public val dryRun: Boolean? = builder.dryRun
    public val dryRunModifiers: List<DryRunModifierType>? = builder.dryRunModifiers
    public val encryptionAlgorithm: EncryptionAlgorithmSpec? = builder.encryptionAlgorithm
    /**
     * Map equality ignores entry order, so two contexts with the same pairs match however they
     * were inserted.
     */
    public val encryptionContext: Map<String, String>? = builder.encryptionContext
    public val grantTokens: List<String>? = builder.grantTokens
    public val keyId: String? = builder.keyId
    public val recipient: RecipientInfo? = builder.recipient

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DecryptRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DecryptRequest(")
        // The blob prints as the array's default object string, not its bytes.
        append("ciphertextBlob=$ciphertextBlob,")
        append("dryRun=$dryRun,")
        append("dryRunModifiers=$dryRunModifiers,")
        append("encryptionAlgorithm=$encryptionAlgorithm,")
        append("encryptionContext=$encryptionContext,")
        append("grantTokens=$grantTokens,")
        append("keyId=$keyId,")
        append("recipient=$recipient")
        append(")")
    }

    override fun hashCode(): Int {
        // The blob is hashed by content to agree with equals; the map and the lists then add their
        // own hash codes in turn.
        var result = ciphertextBlob?.contentHashCode() ?: 0
        result = 31 * result + (dryRun?.hashCode() ?: 0)
        result = 31 * result + (dryRunModifiers?.hashCode() ?: 0)
        result = 31 * result + (encryptionAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (encryptionContext?.hashCode() ?: 0)
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (recipient?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DecryptRequest

        // Uses the same null-or-bytes check as the other byte fields: both null match, one null
        // fails, and otherwise the bytes must be identical.
        if (ciphertextBlob != null) {
            if (other.ciphertextBlob == null) return false
            if (!ciphertextBlob.contentEquals(other.ciphertextBlob)) return false
        } else if (other.ciphertextBlob != null) return false
        if (dryRun != other.dryRun) return false
        // Modifier order matters for equality.
        if (dryRunModifiers != other.dryRunModifiers) return false
        if (encryptionAlgorithm != other.encryptionAlgorithm) return false
        if (encryptionContext != other.encryptionContext) return false
        if (grantTokens != other.grantTokens) return false
        if (keyId != other.keyId) return false
        if (recipient != other.recipient) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DecryptRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertextBlob: ByteArray? = null
        public var dryRun: Boolean? = null
        public var dryRunModifiers: List<DryRunModifierType>? = null
        public var encryptionAlgorithm: EncryptionAlgorithmSpec? = null
        public var encryptionContext: Map<String, String>? = null
        public var grantTokens: List<String>? = null
        public var keyId: String? = null
        public var recipient: RecipientInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DecryptRequest) : this() {
            this.ciphertextBlob = x.ciphertextBlob
            this.dryRun = x.dryRun
            this.dryRunModifiers = x.dryRunModifiers
            this.encryptionAlgorithm = x.encryptionAlgorithm
            this.encryptionContext = x.encryptionContext
            this.grantTokens = x.grantTokens
            this.keyId = x.keyId
            this.recipient = x.recipient
        }

        @PublishedApi
        internal fun build(): DecryptRequest = DecryptRequest(this)

        // Replaces recipient with one built from the block on a fresh RecipientInfo.Builder;
        // earlier settings are discarded, not merged.
        public fun recipient(block: RecipientInfo.Builder.() -> Unit) {
            this.recipient = RecipientInfo.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
