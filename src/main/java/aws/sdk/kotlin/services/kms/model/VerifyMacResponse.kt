/*
 * Immutable result value holding a key id, a MAC algorithm and a validity flag, all nullable.
 * Callers make it through the companion invoke, which runs a lambda on a fresh Builder and calls
 * build, or through copy, which first seeds a Builder from an existing instance. The private
 * constructor reads each builder field once, so later edits to that builder never reach a built
 * value.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VerifyMacResponse private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val macAlgorithm: MacAlgorithmSpec? = builder.macAlgorithm
    public val macValid: Boolean? = builder.macValid

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VerifyMacResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VerifyMacResponse(")
        append("keyId=$keyId,")
        append("macAlgorithm=$macAlgorithm,")
        append("macValid=$macValid")
        append(")")
    }

    /**
     * Uses 31 as the multiplier and 0 for a null field, in the same field order as equals. With
     * keyId and macAlgorithm null and macValid true, the steps give 0, then 0, then 31*0+1231 =
     * 1231.
     */
    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (macAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (macValid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VerifyMacResponse

        if (keyId != other.keyId) return false
        if (macAlgorithm != other.macAlgorithm) return false
        if (macValid != other.macValid) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one. A block such as
     * { macValid = false } replaces only that field.
     */
    public fun copy(block: Builder.() -> Unit = {}): VerifyMacResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var macAlgorithm: MacAlgorithmSpec? = null
        public var macValid: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VerifyMacResponse) : this() {
            this.keyId = x.keyId
            this.macAlgorithm = x.macAlgorithm
            this.macValid = x.macValid
        }

        @PublishedApi
        internal fun build(): VerifyMacResponse = VerifyMacResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
