/*
 * Holds an encapsulation result as an immutable value: the ciphertext bytes, the algorithm, a key
 * identifier and the shared secret. Builder vars move into read-only properties through the
 * private constructor, and copy goes back through a builder seeded from the instance. Both byte
 * arrays are compared and hashed by content, and toString masks the secret.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EncapsulateResponse private constructor(builder: Builder) {
    public val ciphertext: ByteArray? = builder.ciphertext
    public val encapsulationAlgorithm: EncapsulationAlgorithmSpec? = builder.encapsulationAlgorithm
    public val keyId: String? = builder.keyId
    public val sharedSecret: ByteArray? = builder.sharedSecret

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncapsulateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EncapsulateResponse(")
        append("ciphertext=$ciphertext,")
        append("encapsulationAlgorithm=$encapsulationAlgorithm,")
        append("keyId=$keyId,")
        append("sharedSecret=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // contentHashCode keeps hashing in line with the content-based equals below. Two responses
        // holding equal bytes in separate arrays get the same hash.
        var result = ciphertext?.contentHashCode() ?: 0
        result = 31 * result + (encapsulationAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (sharedSecret?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EncapsulateResponse

        // A null array and a non-null array are unequal, and two nulls are equal. Two non-null
        // arrays are equal only when their bytes match in order.
        if (ciphertext != null) {
            if (other.ciphertext == null) return false
            if (!ciphertext.contentEquals(other.ciphertext)) return false
        } else if (other.ciphertext != null) return false
        if (encapsulationAlgorithm != other.encapsulationAlgorithm) return false
        if (keyId != other.keyId) return false
        if (sharedSecret != null) {
            if (other.sharedSecret == null) return false
            if (!sharedSecret.contentEquals(other.sharedSecret)) return false
        } else if (other.sharedSecret != null) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EncapsulateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertext: ByteArray? = null
        public var encapsulationAlgorithm: EncapsulationAlgorithmSpec? = null
        public var keyId: String? = null
        public var sharedSecret: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EncapsulateResponse) : this() {
            this.ciphertext = x.ciphertext
            this.encapsulationAlgorithm = x.encapsulationAlgorithm
            this.keyId = x.keyId
            // The secret array is carried over by reference, so the builder and the source
            // response share the same byte array.
            this.sharedSecret = x.sharedSecret
        }

        @PublishedApi
        internal fun build(): EncapsulateResponse = EncapsulateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
