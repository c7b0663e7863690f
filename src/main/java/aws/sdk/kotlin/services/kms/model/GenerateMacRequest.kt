/*
 * Holds the inputs for a MAC request, whose message is a byte array, as nullable fields read once
 * from a Builder. invoke and copy run a caller block on a builder and call build(), and the
 * private constructor copies each field into a val. equals and hashCode handle the message by its
 * content.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateMacRequest private constructor(builder: Builder) {
    public val dryRun: Boolean? = builder.dryRun
    public val grantTokens: List<String>? = builder.grantTokens
    public val keyId: String? = builder.keyId
    public val macAlgorithm: MacAlgorithmSpec? = builder.macAlgorithm
    public val message: ByteArray? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GenerateMacRequest = Builder().apply(block).build()
    }

    /**
     * The message prints through the array's default toString, so the output does not show its
     * bytes.
     */
    override fun toString(): String = buildString {
        append("GenerateMacRequest(")
        append("dryRun=$dryRun,")
        append("grantTokens=$grantTokens,")
        append("keyId=$keyId,")
        append("macAlgorithm=$macAlgorithm,")
        append("message=$message")
        append(")")
    }

    /**
     * With only message set, to an empty array, contentHashCode gives 1 and the last step yields
     * 31 times 0 plus 1, which is 1. A null message gives 0, so an empty message and an absent one
     * hash differently.
     */
    override fun hashCode(): Int {
        var result = dryRun?.hashCode() ?: 0
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (macAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (message?.contentHashCode() ?: 0)
        return result
    }

    /**
     * An empty message differs from a null one: the null branches return false as soon as only one
     * side is null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateMacRequest

        if (dryRun != other.dryRun) return false
        if (grantTokens != other.grantTokens) return false
        if (keyId != other.keyId) return false
        if (macAlgorithm != other.macAlgorithm) return false
        if (message != null) {
            if (other.message == null) return false
            if (!message.contentEquals(other.message)) return false
        } else if (other.message != null) return false

        return true
    }

    /**
     * The builder keeps the same message array, so later edits to those bytes show in both
     * requests.
     */
    public fun copy(block: Builder.() -> Unit = {}): GenerateMacRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dryRun: Boolean? = null
        public var grantTokens: List<String>? = null
        public var keyId: String? = null
        public var macAlgorithm: MacAlgorithmSpec? = null
        public var message: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateMacRequest) : this() {
            this.dryRun = x.dryRun
            this.grantTokens = x.grantTokens
            this.keyId = x.keyId
            this.macAlgorithm = x.macAlgorithm
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): GenerateMacRequest = GenerateMacRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
