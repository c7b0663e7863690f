/*
 * Groups an optional hosted zone id and an optional Soa value for DNS properties; no field is
 * required. The builder can take a ready Soa or build one in place through a nested DSL block.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DnsProperties private constructor(builder: Builder) {
    public val hostedZoneId: String? = builder.hostedZoneId
    public val soa: Soa? = builder.soa

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DnsProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DnsProperties(")
        append("hostedZoneId=$hostedZoneId,")
        append("soa=$soa")
        append(")")
    }

    override fun hashCode(): Int {
        var result = hostedZoneId?.hashCode() ?: 0
        // A null hostedZoneId or a null soa each counts as 0, so a value with both null hashes to
        // 0. The Soa part relies on Soa's own hashCode.
        result = 31 * result + (soa?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DnsProperties

        if (hostedZoneId != other.hostedZoneId) return false
        if (soa != other.soa) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DnsProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hostedZoneId: String? = null
        public var soa: Soa? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DnsProperties) : this() {
            this.hostedZoneId = x.hostedZoneId
            this.soa = x.soa
        }

        @PublishedApi
        internal fun build(): DnsProperties = DnsProperties(this)

        // Builds a fresh Soa by running the block on an empty Soa.Builder. The result overwrites
        // any soa already set and is not merged with the existing value.
        public fun soa(block: Soa.Builder.() -> Unit) {
            this.soa = Soa.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
