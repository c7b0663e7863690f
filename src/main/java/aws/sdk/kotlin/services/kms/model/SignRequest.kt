/*
 * Carries six optional inputs (a dry-run flag, grant tokens, a key id, message bytes, a message
 * type and a signing algorithm) as an immutable value assembled by a DSL builder. A lambda is
 * applied to a Builder, build passes it to the private constructor, and the constructor copies
 * every builder field. hashCode and equals treat the message array by content. The other fields
 * rely on their own equality, and grantTokens uses the List's ordered element comparison.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignRequest private constructor(builder: Builder) {
    public val dryRun: Boolean? = builder.dryRun
    public val grantTokens: List<String>? = builder.grantTokens
    public val keyId: String? = builder.keyId
    public val message: ByteArray? = builder.message
    public val messageType: MessageType? = builder.messageType
    public val signingAlgorithm: SigningAlgorithmSpec? = builder.signingAlgorithm

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SignRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SignRequest(")
        append("dryRun=$dryRun,")
        append("grantTokens=$grantTokens,")
        append("keyId=$keyId,")
        // A ByteArray interpolates as its type and identity hash, so the message bytes themselves
        // never appear in this string.
        append("message=$message,")
        append("messageType=$messageType,")
        append("signingAlgorithm=$signingAlgorithm")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dryRun?.hashCode() ?: 0
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        // contentHashCode hashes the bytes rather than the array identity, which matches the
        // contentEquals test in equals so that equal contents give equal hashes.
        result = 31 * result + (message?.contentHashCode() ?: 0)
        result = 31 * result + (messageType?.hashCode() ?: 0)
        result = 31 * result + (signingAlgorithm?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SignRequest

        if (dryRun != other.dryRun) return false
        if (grantTokens != other.grantTokens) return false
        if (keyId != other.keyId) return false
        // The comparison is null-safe: both null counts as equal, exactly one null as unequal, and
        // otherwise contentEquals compares the arrays byte by byte.
        if (message != null) {
            if (other.message == null) return false
            if (!message.contentEquals(other.message)) return false
        } else if (other.message != null) return false
        if (messageType != other.messageType) return false
        if (signingAlgorithm != other.signingAlgorithm) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SignRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dryRun: Boolean? = null
        public var grantTokens: List<String>? = null
        public var keyId: String? = null
        public var message: ByteArray? = null
        public var messageType: MessageType? = null
        public var signingAlgorithm: SigningAlgorithmSpec? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SignRequest) : this() {
            this.dryRun = x.dryRun
            this.grantTokens = x.grantTokens
            this.keyId = x.keyId
            // This copies the array reference, so a copy and its source share one message array,
            // and changing its bytes later affects both objects.
            this.message = x.message
            this.messageType = x.messageType
            this.signingAlgorithm = x.signingAlgorithm
        }

        @PublishedApi
        internal fun build(): SignRequest = SignRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
