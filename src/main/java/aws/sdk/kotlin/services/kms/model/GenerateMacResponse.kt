/*
 * Holds a MAC result, made up of the key id, the algorithm and the MAC bytes, read once from a
 * Builder through invoke or copy. equals and hashCode compare the MAC by its bytes rather than by
 * array identity, so responses rebuilt from equal data match.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateMacResponse private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val mac: ByteArray? = builder.mac
    public val macAlgorithm: MacAlgorithmSpec? = builder.macAlgorithm

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GenerateMacResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GenerateMacResponse(")
        append("keyId=$keyId,")
        append("mac=$mac,")
        append("macAlgorithm=$macAlgorithm")
        append(")")
    }

    /**
     * Example: keyId null, mac an empty array and macAlgorithm null give 0, then 31*0+1 = 1, then
     * 31*1+0 = 31.
     */
    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (mac?.contentHashCode() ?: 0)
        result = 31 * result + (macAlgorithm?.hashCode() ?: 0)
        return result
    }

    /**
     * A null MAC equals only a null MAC; non-null MACs must have the same length and the same
     * bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateMacResponse

        if (keyId != other.keyId) return false
        if (mac != null) {
            if (other.mac == null) return false
            if (!mac.contentEquals(other.mac)) return false
        } else if (other.mac != null) return false
        if (macAlgorithm != other.macAlgorithm) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GenerateMacResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var mac: ByteArray? = null
        public var macAlgorithm: MacAlgorithmSpec? = null

        @PublishedApi
        internal constructor()

        // Assigns the same MAC array rather than a copy, so a block passed to copy() that edits
        // those bytes in place changes the original too.
        @PublishedApi
        internal constructor(x: GenerateMacResponse) : this() {
            this.keyId = x.keyId
            this.mac = x.mac
            this.macAlgorithm = x.macAlgorithm
        }

        @PublishedApi
        internal fun build(): GenerateMacResponse = GenerateMacResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
