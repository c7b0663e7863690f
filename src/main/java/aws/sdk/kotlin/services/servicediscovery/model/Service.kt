/*
 * Describes a service as an immutable record of fourteen optional fields, ranging from identifiers
 * and a creation time to DNS and health-check configuration. Instances are made only through
 * Builder: the companion invoke fills a fresh builder, while copy seeds one from an existing
 * Service. Three nested config fields also have block-taking builder functions. toString, hashCode
 * and equals all walk the fields in the same declared order.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Service private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Takes an Instant from the runtime time library. Equality and hashing for this field defer to
     * Instant's own equals and hashCode.
     */
    public val createDate: Instant? = builder.createDate
    public val createdByAccount: String? = builder.createdByAccount
    public val creatorRequestId: String? = builder.creatorRequestId
    public val description: String? = builder.description
    public val dnsConfig: DnsConfig? = builder.dnsConfig
    public val healthCheckConfig: HealthCheckConfig? = builder.healthCheckConfig
    public val healthCheckCustomConfig: HealthCheckCustomConfig? = builder.healthCheckCustomConfig
    public val id: String? = builder.id
    /**
     * A nullable Int. Unlike the other fields, it enters hashCode as its own value rather than
     * through hashCode().
     */
    public val instanceCount: Int? = builder.instanceCount
    public val name: String? = builder.name
    public val namespaceId: String? = builder.namespaceId
    public val resourceOwner: String? = builder.resourceOwner
    public val type: ServiceType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Service = Builder().apply(block).build()
    }

    /**
     * Prints every field, nulls included, as name=value pairs separated by commas without spaces.
     */
    override fun toString(): String = buildString {
        append("Service(")
        append("arn=$arn,")
        append("createDate=$createDate,")
        append("createdByAccount=$createdByAccount,")
        append("creatorRequestId=$creatorRequestId,")
        append("description=$description,")
        append("dnsConfig=$dnsConfig,")
        append("healthCheckConfig=$healthCheckConfig,")
        append("healthCheckCustomConfig=$healthCheckCustomConfig,")
        append("id=$id,")
        append("instanceCount=$instanceCount,")
        append("name=$name,")
        append("namespaceId=$namespaceId,")
        append("resourceOwner=$resourceOwner,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash. With only
        // arn set, hashing to 10, and instanceCount set to 2, the end value is 10*31^13 + 2*31^4,
        // and Int arithmetic wraps around on overflow without error.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (createdByAccount?.hashCode() ?: 0)
        result = 31 * result + (creatorRequestId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (dnsConfig?.hashCode() ?: 0)
        result = 31 * result + (healthCheckConfig?.hashCode() ?: 0)
        result = 31 * result + (healthCheckCustomConfig?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        // An Int's hash is its value, so an instanceCount of 3 adds 3 here. Null adds 0, the same
        // as a count of 0, so those two cases hash alike while equals still tells them apart.
        result = 31 * result + (instanceCount ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (namespaceId?.hashCode() ?: 0)
        result = 31 * result + (resourceOwner?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another Service can be equal. Fields are compared one by one only after the
        // identity shortcut and this class check.
        if (other == null || this::class != other::class) return false

        other as Service

        if (arn != other.arn) return false
        if (createDate != other.createDate) return false
        if (createdByAccount != other.createdByAccount) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (description != other.description) return false
        if (dnsConfig != other.dnsConfig) return false
        if (healthCheckConfig != other.healthCheckConfig) return false
        if (healthCheckCustomConfig != other.healthCheckCustomConfig) return false
        if (id != other.id) return false
        if (instanceCount != other.instanceCount) return false
        if (name != other.name) return false
        if (namespaceId != other.namespaceId) return false
        if (resourceOwner != other.resourceOwner) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Every field is carried into the builder, so the block changes only what it assigns. Nested
     * configs are shared by reference with the source.
     */
    public fun copy(block: Builder.() -> Unit = {}): Service = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createDate: Instant? = null
        public var createdByAccount: String? = null
        public var creatorRequestId: String? = null
        public var description: String? = null
        public var dnsConfig: DnsConfig? = null
        public var healthCheckConfig: HealthCheckConfig? = null
        public var healthCheckCustomConfig: HealthCheckCustomConfig? = null
        public var id: String? = null
        public var instanceCount: Int? = null
        public var name: String? = null
        public var namespaceId: String? = null
        public var resourceOwner: String? = null
        public var type: ServiceType? = null

        @PublishedApi
        internal constructor()

        // Used by copy. Each of the fourteen fields must be listed here, or copy would reset any
        // missing one to null.
        @PublishedApi
        internal constructor(x: Service) : this() {
            this.arn = x.arn
            this.createDate = x.createDate
            this.createdByAccount = x.createdByAccount
            this.creatorRequestId = x.creatorRequestId
            this.description = x.description
            this.dnsConfig = x.dnsConfig
            this.healthCheckConfig = x.healthCheckConfig
            this.healthCheckCustomConfig = x.healthCheckCustomConfig
            this.id = x.id
            this.instanceCount = x.instanceCount
            this.name = x.name
            this.namespaceId = x.namespaceId
            this.resourceOwner = x.resourceOwner
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Service = Service(this)

        // Replaces dnsConfig with a value built from the block alone. Any earlier dnsConfig is
        // discarded rather than merged.
        public fun dnsConfig(block: DnsConfig.Builder.() -> Unit) {
            this.dnsConfig = DnsConfig.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule as dnsConfig, applied to healthCheckConfig.
        public fun healthCheckConfig(block: HealthCheckConfig.Builder.() -> Unit) {
            this.healthCheckConfig = HealthCheckConfig.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule, applied to healthCheckCustomConfig.
        public fun healthCheckCustomConfig(block: HealthCheckCustomConfig.Builder.() -> Unit) {
            this.healthCheckCustomConfig = HealthCheckCustomConfig.Builder().apply(block).build()
        }

        // Returns this builder unchanged. No field gets a default or is adjusted before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
