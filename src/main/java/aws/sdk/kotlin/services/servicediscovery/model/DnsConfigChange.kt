/*
 * Holds the replacement list of DNS records for a DNS configuration change. The list is required,
 * so build fails on null unless correctErrors has first put in an empty list.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DnsConfigChange private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException when the builder's dnsRecords is null. An empty list is
     * accepted.
     */
    public val dnsRecords: List<DnsRecord> = requireNotNull(builder.dnsRecords) { "A non-null value must be provided for dnsRecords" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DnsConfigChange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DnsConfigChange(")
        append("dnsRecords=$dnsRecords")
        append(")")
    }

    override fun hashCode(): Int {
        // dnsRecords is never null here, so the hash is the list's own hash. For example, an empty
        // list gives 1.
        var result = dnsRecords.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DnsConfigChange

        if (dnsRecords != other.dnsRecords) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DnsConfigChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dnsRecords: List<DnsRecord>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DnsConfigChange) : this() {
            this.dnsRecords = x.dnsRecords
        }

        @PublishedApi
        internal fun build(): DnsConfigChange = DnsConfigChange(this)

        internal fun correctErrors(): Builder {
            // Defaulting to emptyList turns a missing list into a value that builds, instead of a
            // build failure.
            if (dnsRecords == null) dnsRecords = emptyList()
            return this
        }
    }
}
