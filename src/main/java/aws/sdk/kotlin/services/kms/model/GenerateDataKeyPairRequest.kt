/*
 * Holds the inputs for a data-key-pair request as nullable fields that are read once from a
 * Builder. Callers fill the builder through invoke or copy, and both apply a block and then call
 * build(). The private constructor copies each builder field into a val. equals, hashCode and
 * toString all walk the same six fields in the same order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateDataKeyPairRequest private constructor(builder: Builder) {
    public val dryRun: Boolean? = builder.dryRun
    public val encryptionContext: Map<String, String>? = builder.encryptionContext
    public val grantTokens: List<String>? = builder.grantTokens
    public val keyId: String? = builder.keyId
    public val keyPairSpec: DataKeyPairSpec? = builder.keyPairSpec
    public val recipient: RecipientInfo? = builder.recipient

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GenerateDataKeyPairRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GenerateDataKeyPairRequest(")
        append("dryRun=$dryRun,")
        append("encryptionContext=$encryptionContext,")
        append("grantTokens=$grantTokens,")
        append("keyId=$keyId,")
        append("keyPairSpec=$keyPairSpec,")
        append("recipient=$recipient")
        append(")")
    }

    /**
     * Folds the fields with the usual 31 multiplier, and a null field counts as 0. For example,
     * with only dryRun = true, the first step gives 1231 and each later step multiplies by 31 and
     * adds 0, so the result is 1231 times 31 to the fifth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = dryRun?.hashCode() ?: 0
        result = 31 * result + (encryptionContext?.hashCode() ?: 0)
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keyPairSpec?.hashCode() ?: 0)
        result = 31 * result + (recipient?.hashCode() ?: 0)
        return result
    }

    /**
     * Map and List fields compare by contents, so two requests with equal encryption contexts held
     * in different map instances are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateDataKeyPairRequest

        if (dryRun != other.dryRun) return false
        if (encryptionContext != other.encryptionContext) return false
        if (grantTokens != other.grantTokens) return false
        if (keyId != other.keyId) return false
        if (keyPairSpec != other.keyPairSpec) return false
        if (recipient != other.recipient) return false

        return true
    }

    /**
     * The new builder takes the same references, so the map and list are shared with this instance
     * and are not copied.
     */
    public fun copy(block: Builder.() -> Unit = {}): GenerateDataKeyPairRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dryRun: Boolean? = null
        public var encryptionContext: Map<String, String>? = null
        public var grantTokens: List<String>? = null
        public var keyId: String? = null
        public var keyPairSpec: DataKeyPairSpec? = null
        public var recipient: RecipientInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateDataKeyPairRequest) : this() {
            this.dryRun = x.dryRun
            this.encryptionContext = x.encryptionContext
            this.grantTokens = x.grantTokens
            this.keyId = x.keyId
            this.keyPairSpec = x.keyPairSpec
            this.recipient = x.recipient
        }

        @PublishedApi
        internal fun build(): GenerateDataKeyPairRequest = GenerateDataKeyPairRequest(this)

        // Replaces any recipient already set with a new one built from the block; fields of an
        // earlier recipient are not merged in.
        public fun recipient(block: RecipientInfo.Builder.() -> Unit) {
            this.recipient = RecipientInfo.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
