/*
 * An immutable set of optional changes to a service: a description, a DnsConfigChange and a
 * HealthCheckConfig. Besides the plain properties, Builder offers nested DSL functions that build
 * the DnsConfigChange or HealthCheckConfig in place, so a whole change can be written as one
 * block. The companion invoke and copy both end in build. equals and hashCode compare all three
 * values and rely on the nested types' own equality.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceChange private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val dnsConfig: DnsConfigChange? = builder.dnsConfig
    public val healthCheckConfig: HealthCheckConfig? = builder.healthCheckConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceChange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceChange(")
        append("description=$description,")
        append("dnsConfig=$dnsConfig,")
        append("healthCheckConfig=$healthCheckConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (dnsConfig?.hashCode() ?: 0)
        result = 31 * result + (healthCheckConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceChange

        if (description != other.description) return false
        if (dnsConfig != other.dnsConfig) return false
        if (healthCheckConfig != other.healthCheckConfig) return false

        return true
    }

    /**
     * The nested objects are carried over by reference. Calling dnsConfig { } or healthCheckConfig
     * { } inside the block replaces them wholesale.
     */
    public fun copy(block: Builder.() -> Unit = {}): ServiceChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var dnsConfig: DnsConfigChange? = null
        public var healthCheckConfig: HealthCheckConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceChange) : this() {
            this.description = x.description
            this.dnsConfig = x.dnsConfig
            this.healthCheckConfig = x.healthCheckConfig
        }

        @PublishedApi
        internal fun build(): ServiceChange = ServiceChange(this)

        // Builds a fresh DnsConfigChange from the block alone and overwrites any earlier
        // dnsConfig; values from the earlier one are not merged in.
        public fun dnsConfig(block: DnsConfigChange.Builder.() -> Unit) {
            this.dnsConfig = DnsConfigChange.Builder().apply(block).build()
        }

        // Like dnsConfig, this starts from an empty HealthCheckConfig builder each time, so a
        // second call discards the first result.
        public fun healthCheckConfig(block: HealthCheckConfig.Builder.() -> Unit) {
            this.healthCheckConfig = HealthCheckConfig.Builder().apply(block).build()
        }

        // The builder is returned untouched; all three fields may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
