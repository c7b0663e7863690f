/*
 * Carries the result of a decapsulate call as an immutable value built through a nested Builder,
 * with the shared secret held as a ByteArray. The printed form redacts the secret, while equality
 * and hashing still use its bytes. Two responses that differ only in the secret therefore print
 * alike yet compare unequal.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DecapsulateResponse private constructor(builder: Builder) {
    public val encapsulationAlgorithm: EncapsulationAlgorithmSpec? = builder.encapsulationAlgorithm
    public val keyId: String? = builder.keyId
    public val sharedSecret: ByteArray? = builder.sharedSecret

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DecapsulateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DecapsulateResponse(")
        append("encapsulationAlgorithm=$encapsulationAlgorithm,")
        append("keyId=$keyId,")
        // The secret is never printed; this fixed text appears even when sharedSecret is null.
        append("sharedSecret=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = encapsulationAlgorithm?.hashCode() ?: 0
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (sharedSecret?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DecapsulateResponse

        if (encapsulationAlgorithm != other.encapsulationAlgorithm) return false
        if (keyId != other.keyId) return false
        // Both null is a match, one null is not, and otherwise the bytes must match exactly.
        if (sharedSecret != null) {
            if (other.sharedSecret == null) return false
            if (!sharedSecret.contentEquals(other.sharedSecret)) return false
        } else if (other.sharedSecret != null) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DecapsulateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var encapsulationAlgorithm: EncapsulationAlgorithmSpec? = null
        public var keyId: String? = null
        public var sharedSecret: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DecapsulateResponse) : this() {
            this.encapsulationAlgorithm = x.encapsulationAlgorithm
            this.keyId = x.keyId
            // Shares the same array with the source, so a copy and its original see the same
            // secret bytes.
            this.sharedSecret = x.sharedSecret
        }

        @PublishedApi
        internal fun build(): DecapsulateResponse = DecapsulateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
