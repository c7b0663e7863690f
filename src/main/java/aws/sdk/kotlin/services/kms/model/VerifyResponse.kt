/*
 * Immutable response value holding a key id, a validity flag and a signing algorithm, all
 * nullable. Instances come from the companion invoke or from copy, each of which runs a lambda on
 * a Builder and then calls build. The private constructor reads every builder field at once, and
 * equals and hashCode cover all three fields.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VerifyResponse private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val signatureValid: Boolean? = builder.signatureValid
    public val signingAlgorithm: SigningAlgorithmSpec? = builder.signingAlgorithm

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VerifyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VerifyResponse(")
        append("keyId=$keyId,")
        append("signatureValid=$signatureValid,")
        append("signingAlgorithm=$signingAlgorithm")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, using 0 for
     * null. With only signatureValid = true set, the steps give 0, then 1231, then 31*1231 =
     * 38161.
     */
    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (signatureValid?.hashCode() ?: 0)
        result = 31 * result + (signingAlgorithm?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VerifyResponse

        if (keyId != other.keyId) return false
        if (signatureValid != other.signatureValid) return false
        if (signingAlgorithm != other.signingAlgorithm) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only needs to set the fields
     * that change.
     */
    public fun copy(block: Builder.() -> Unit = {}): VerifyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var signatureValid: Boolean? = null
        public var signingAlgorithm: SigningAlgorithmSpec? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VerifyResponse) : this() {
            this.keyId = x.keyId
            this.signatureValid = x.signatureValid
            this.signingAlgorithm = x.signingAlgorithm
        }

        @PublishedApi
        internal fun build(): VerifyResponse = VerifyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
