/*
 * Holds two optional string-to-string maps and an optional sourceArn, built only through Builder
 * via the companion invoke or copy. Maps are held by the reference given to the builder and
 * compared with ==, which for maps checks entries rather than insertion order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GrantConstraints private constructor(builder: Builder) {
    public val encryptionContextEquals: Map<String, String>? = builder.encryptionContextEquals
    public val encryptionContextSubset: Map<String, String>? = builder.encryptionContextSubset
    public val sourceArn: String? = builder.sourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GrantConstraints = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GrantConstraints(")
        append("encryptionContextEquals=$encryptionContextEquals,")
        append("encryptionContextSubset=$encryptionContextSubset,")
        append("sourceArn=$sourceArn")
        append(")")
    }

    /**
     * Null fields add 0 as the hash is folded with 31: with only sourceArn set to "a", result goes
     * 0, then 31*0+0 = 0, then 31*0+97 = 97.
     */
    override fun hashCode(): Int {
        var result = encryptionContextEquals?.hashCode() ?: 0
        result = 31 * result + (encryptionContextSubset?.hashCode() ?: 0)
        result = 31 * result + (sourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GrantConstraints

        if (encryptionContextEquals != other.encryptionContextEquals) return false
        if (encryptionContextSubset != other.encryptionContextSubset) return false
        if (sourceArn != other.sourceArn) return false

        return true
    }

    /**
     * The seeded Builder takes references, so the copy points at the same map objects as the
     * original unless the block assigns new ones.
     */
    public fun copy(block: Builder.() -> Unit = {}): GrantConstraints = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var encryptionContextEquals: Map<String, String>? = null
        public var encryptionContextSubset: Map<String, String>? = null
        public var sourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GrantConstraints) : this() {
            this.encryptionContextEquals = x.encryptionContextEquals
            this.encryptionContextSubset = x.encryptionContextSubset
            this.sourceArn = x.sourceArn
        }

        @PublishedApi
        internal fun build(): GrantConstraints = GrantConstraints(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
