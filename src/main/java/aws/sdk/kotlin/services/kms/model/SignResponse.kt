/*
 * Holds three optional results (a key id, signature bytes and a signing algorithm) as an immutable
 * value built from a DSL builder through the companion invoke or copy. equals and hashCode treat
 * the signature by content. Two responses holding distinct arrays with identical bytes are
 * therefore equal and share a hash.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignResponse private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val signature: ByteArray? = builder.signature
    public val signingAlgorithm: SigningAlgorithmSpec? = builder.signingAlgorithm

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SignResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SignResponse(")
        append("keyId=$keyId,")
        // This prints the array's identity string, not its bytes.
        append("signature=$signature,")
        append("signingAlgorithm=$signingAlgorithm")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (signature?.contentHashCode() ?: 0)
        result = 31 * result + (signingAlgorithm?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SignResponse

        if (keyId != other.keyId) return false
        // Both null counts as equal, one null as unequal, and otherwise contentEquals decides byte
        // by byte.
        if (signature != null) {
            if (other.signature == null) return false
            if (!signature.contentEquals(other.signature)) return false
        } else if (other.signature != null) return false
        if (signingAlgorithm != other.signingAlgorithm) return false

        return true
    }

    /**
     * Builder(this) seeds every field from this response before the block runs, so unchanged
     * fields carry over.
     */
    public fun copy(block: Builder.() -> Unit = {}): SignResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var signature: ByteArray? = null
        public var signingAlgorithm: SigningAlgorithmSpec? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SignResponse) : this() {
            this.keyId = x.keyId
            // The signature array is shared by reference with the source instance, not duplicated.
            this.signature = x.signature
            this.signingAlgorithm = x.signingAlgorithm
        }

        @PublishedApi
        internal fun build(): SignResponse = SignResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
