/*
 * Holds the six optional inputs of a derive-shared-secret call as an immutable value built through
 * a nested Builder. The public key is a ByteArray, so equality and hashing use its bytes, while
 * the other properties use ordinary equality. The array is shared by reference between the
 * Builder, the request and any copy. The recipient may be given directly or built in place from a
 * block.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeriveSharedSecretRequest private constructor(builder: Builder) {
    public val dryRun: Boolean? = builder.dryRun
    public val grantTokens: List<String>? = builder.grantTokens
    public val keyAgreementAlgorithm: KeyAgreementAlgorithmSpec? = builder.keyAgreementAlgorithm
    public val keyId: String? = builder.keyId
    public val publicKey: ByteArray? = builder.publicKey
    public val recipient: RecipientInfo? = builder.recipient

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeriveSharedSecretRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeriveSharedSecretRequest(")
        append("dryRun=$dryRun,")
        append("grantTokens=$grantTokens,")
        append("keyAgreementAlgorithm=$keyAgreementAlgorithm,")
        append("keyId=$keyId,")
        // Prints the array's default object string, not the key bytes.
        append("publicKey=$publicKey,")
        append("recipient=$recipient")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from dryRun and folds the rest in order with the 31 multiplier; publicKey
        // contributes its content hash, so equal bytes in different arrays hash alike.
        var result = dryRun?.hashCode() ?: 0
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (keyAgreementAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (publicKey?.contentHashCode() ?: 0)
        result = 31 * result + (recipient?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeriveSharedSecretRequest

        if (dryRun != other.dryRun) return false
        if (grantTokens != other.grantTokens) return false
        if (keyAgreementAlgorithm != other.keyAgreementAlgorithm) return false
        if (keyId != other.keyId) return false
        // Both null is a match, one null fails, and otherwise the key bytes must be identical.
        if (publicKey != null) {
            if (other.publicKey == null) return false
            if (!publicKey.contentEquals(other.publicKey)) return false
        } else if (other.publicKey != null) return false
        if (recipient != other.recipient) return false

        return true
    }

    /**
     * An empty block gives an equal request that shares the same publicKey array.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeriveSharedSecretRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dryRun: Boolean? = null
        public var grantTokens: List<String>? = null
        public var keyAgreementAlgorithm: KeyAgreementAlgorithmSpec? = null
        public var keyId: String? = null
        public var publicKey: ByteArray? = null
        public var recipient: RecipientInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeriveSharedSecretRequest) : this() {
            this.dryRun = x.dryRun
            this.grantTokens = x.grantTokens
            this.keyAgreementAlgorithm = x.keyAgreementAlgorithm
            this.keyId = x.keyId
            this.publicKey = x.publicKey
            this.recipient = x.recipient
        }

        @PublishedApi
        internal fun build(): DeriveSharedSecretRequest = DeriveSharedSecretRequest(this)

        // Builds a RecipientInfo from the block and replaces any earlier recipient outright.
        public fun recipient(block: RecipientInfo.Builder.() -> Unit) {
            this.recipient = RecipientInfo.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
