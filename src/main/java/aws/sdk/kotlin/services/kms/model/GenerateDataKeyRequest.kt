/*
 * Holds the inputs for a data-key request, including an optional key spec and a byte count, as
 * nullable fields read once from a Builder. invoke and copy apply a caller block to a builder and
 * call build(), whose private constructor copies each field into a val. equals, hashCode and
 * toString cover all seven fields in one order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateDataKeyRequest private constructor(builder: Builder) {
    public val dryRun: Boolean? = builder.dryRun
    public val encryptionContext: Map<String, String>? = builder.encryptionContext
    public val grantTokens: List<String>? = builder.grantTokens
    public val keyId: String? = builder.keyId
    public val keySpec: KeySpec? = builder.keySpec
    public val numberOfBytes: Int? = builder.numberOfBytes
    public val recipient: RecipientInfo? = builder.recipient

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GenerateDataKeyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GenerateDataKeyRequest(")
        append("dryRun=$dryRun,")
        append("encryptionContext=$encryptionContext,")
        append("grantTokens=$grantTokens,")
        append("keyId=$keyId,")
        append("keySpec=$keySpec,")
        append("numberOfBytes=$numberOfBytes,")
        append("recipient=$recipient")
        append(")")
    }

    /**
     * numberOfBytes adds its own Int value, since an Int's hash is the value itself. With only
     * numberOfBytes = 32 set, the steps stay at 0 up to that field, reach 32 there, and end at 31
     * times 32 = 992 after recipient.
     */
    override fun hashCode(): Int {
        var result = dryRun?.hashCode() ?: 0
        result = 31 * result + (encryptionContext?.hashCode() ?: 0)
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (keySpec?.hashCode() ?: 0)
        result = 31 * result + (numberOfBytes ?: 0)
        result = 31 * result + (recipient?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields compare with ==, so a null matches only a null, and the map and list compare by
     * contents; keySpec and numberOfBytes are checked independently of each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateDataKeyRequest

        if (dryRun != other.dryRun) return false
        if (encryptionContext != other.encryptionContext) return false
        if (grantTokens != other.grantTokens) return false
        if (keyId != other.keyId) return false
        if (keySpec != other.keySpec) return false
        if (numberOfBytes != other.numberOfBytes) return false
        if (recipient != other.recipient) return false

        return true
    }

    /**
     * Starts from this request's values, so copy { numberOfBytes = 64 } yields a request equal to
     * this one except for the byte count; the map and list references are shared.
     */
    public fun copy(block: Builder.() -> Unit = {}): GenerateDataKeyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dryRun: Boolean? = null
        public var encryptionContext: Map<String, String>? = null
        public var grantTokens: List<String>? = null
        public var keyId: String? = null
        public var keySpec: KeySpec? = null
        public var numberOfBytes: Int? = null
        public var recipient: RecipientInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateDataKeyRequest) : this() {
            this.dryRun = x.dryRun
            this.encryptionContext = x.encryptionContext
            this.grantTokens = x.grantTokens
            this.keyId = x.keyId
            this.keySpec = x.keySpec
            this.numberOfBytes = x.numberOfBytes
            this.recipient = x.recipient
        }

        @PublishedApi
        internal fun build(): GenerateDataKeyRequest = GenerateDataKeyRequest(this)

        // Builds a RecipientInfo from the block and overwrites any recipient set earlier.
        public fun recipient(block: RecipientInfo.Builder.() -> Unit) {
            this.recipient = RecipientInfo.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
