/*
 * Holds the five optional inputs of a decapsulate call as an immutable value built through a
 * nested Builder. The ciphertext is a ByteArray, so equality and hashing compare its bytes with
 * contentEquals and contentHashCode rather than the array reference. The other four properties use
 * ordinary equality. The array itself is shared, not copied, between the Builder, the request and
 * any copy, so writing into it later changes every holder and their hash codes.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DecapsulateRequest private constructor(builder: Builder) {
    public val ciphertext: ByteArray? = builder.ciphertext
    public val dryRun: Boolean? = builder.dryRun
    public val encapsulationAlgorithm: EncapsulationAlgorithmSpec? = builder.encapsulationAlgorithm
    public val grantTokens: List<String>? = builder.grantTokens
    public val keyId: String? = builder.keyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DecapsulateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DecapsulateRequest(")
        // Interpolating a ByteArray prints its default object string, not its bytes, so two equal
        // requests can print differently.
        append("ciphertext=$ciphertext,")
        append("dryRun=$dryRun,")
        append("encapsulationAlgorithm=$encapsulationAlgorithm,")
        append("grantTokens=$grantTokens,")
        append("keyId=$keyId")
        append(")")
    }

    override fun hashCode(): Int {
        // contentHashCode keeps hashing consistent with the byte-wise equals below; e.g. two
        // separate arrays holding the same bytes give the same hash.
        var result = ciphertext?.contentHashCode() ?: 0
        result = 31 * result + (dryRun?.hashCode() ?: 0)
        result = 31 * result + (encapsulationAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (grantTokens?.hashCode() ?: 0)
        result = 31 * result + (keyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DecapsulateRequest

        // Covers three cases: both null is a match, exactly one null is a mismatch, and two arrays
        // match only if they have the same length and bytes.
        if (ciphertext != null) {
            if (other.ciphertext == null) return false
            if (!ciphertext.contentEquals(other.ciphertext)) return false
        } else if (other.ciphertext != null) return false
        if (dryRun != other.dryRun) return false
        if (encapsulationAlgorithm != other.encapsulationAlgorithm) return false
        // Token lists compare in order, so the same tokens reordered make the requests unequal.
        if (grantTokens != other.grantTokens) return false
        if (keyId != other.keyId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DecapsulateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ciphertext: ByteArray? = null
        public var dryRun: Boolean? = null
        public var encapsulationAlgorithm: EncapsulationAlgorithmSpec? = null
        public var grantTokens: List<String>? = null
        public var keyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DecapsulateRequest) : this() {
            this.ciphertext = x.ciphertext
            this.dryRun = x.dryRun
            this.encapsulationAlgorithm = x.encapsulationAlgorithm
            this.grantTokens = x.grantTokens
            this.keyId = x.keyId
        }

        @PublishedApi
        internal fun build(): DecapsulateRequest = DecapsulateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
