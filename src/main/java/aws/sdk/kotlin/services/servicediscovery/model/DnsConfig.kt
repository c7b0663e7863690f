/*
 * Describes how DNS records are set up: a required list of DnsRecord entries plus an optional
 * namespace id and an optional routing policy. build throws if dnsRecords is null. correctErrors
 * can first replace a null list with an empty one so that build succeeds.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DnsConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's list is
     * null. An empty list passes.
     */
    public val dnsRecords: List<DnsRecord> = requireNotNull(builder.dnsRecords) { "A non-null value must be provided for dnsRecords" }
    public val namespaceId: String? = builder.namespaceId
    public val routingPolicy: RoutingPolicy? = builder.routingPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DnsConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DnsConfig(")
        append("dnsRecords=$dnsRecords,")
        append("namespaceId=$namespaceId,")
        append("routingPolicy=$routingPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // dnsRecords needs no null branch here because the constructor guarantees it is non-null.
        var result = dnsRecords.hashCode()
        result = 31 * result + (namespaceId?.hashCode() ?: 0)
        result = 31 * result + (routingPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DnsConfig

        if (dnsRecords != other.dnsRecords) return false
        if (namespaceId != other.namespaceId) return false
        if (routingPolicy != other.routingPolicy) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DnsConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dnsRecords: List<DnsRecord>? = null
        public var namespaceId: String? = null
        public var routingPolicy: RoutingPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DnsConfig) : this() {
            this.dnsRecords = x.dnsRecords
            this.namespaceId = x.namespaceId
            this.routingPolicy = x.routingPolicy
        }

        @PublishedApi
        internal fun build(): DnsConfig = DnsConfig(this)

        internal fun correctErrors(): Builder {
            // Only dnsRecords is defaulted, to an empty list. namespaceId and routingPolicy stay
            // null because they are optional.
            if (dnsRecords == null) dnsRecords = emptyList()
            return this
        }
    }
}
