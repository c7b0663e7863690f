/*
 * Holds a quota's code and name as an immutable value built through a DSL Builder. invoke and copy
 * both apply a lambda to a Builder and then call build, which reads the builder's current fields
 * into the new instance. Equality, hashing and toString cover both fields.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QuotaInfo private constructor(builder: Builder) {
    public val quotaCode: String? = builder.quotaCode
    public val quotaName: String? = builder.quotaName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): QuotaInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QuotaInfo(")
        append("quotaCode=$quotaCode,")
        append("quotaName=$quotaName")
        append(")")
    }

    /**
     * Fields are folded in declaration order with 31 as the multiplier and null counting as 0, so
     * with only quotaName set the hash equals quotaName.hashCode().
     */
    override fun hashCode(): Int {
        var result = quotaCode?.hashCode() ?: 0
        result = 31 * result + (quotaName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QuotaInfo

        if (quotaCode != other.quotaCode) return false
        if (quotaName != other.quotaName) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values, because the Builder starts from
     * them.
     */
    public fun copy(block: Builder.() -> Unit = {}): QuotaInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var quotaCode: String? = null
        public var quotaName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QuotaInfo) : this() {
            this.quotaCode = x.quotaCode
            this.quotaName = x.quotaName
        }

        @PublishedApi
        internal fun build(): QuotaInfo = QuotaInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
