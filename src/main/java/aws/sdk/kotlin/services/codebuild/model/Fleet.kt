/*
 * Describes a fleet record with seventeen optional properties: identifiers, capacity, compute
 * settings, timestamps, overflow behavior, proxy and scaling settings, status, tags and VPC
 * settings. Values are collected in a mutable Builder, either fresh through invoke or copied from
 * an existing fleet through copy, and build() freezes them. Five nested properties can also be set
 * through builder lambdas that replace the current value. No property is required, so build()
 * never throws here. equals compares all seventeen fields, and hashCode mixes them in the same
 * order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Fleet private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val baseCapacity: Int? = builder.baseCapacity
    public val computeConfiguration: ComputeConfiguration? = builder.computeConfiguration
    public val computeType: ComputeType? = builder.computeType
    /**
     * created and lastModified use the runtime library's Instant type and take part in both equals
     * and hashCode.
     */
    public val created: Instant? = builder.created
    public val environmentType: EnvironmentType? = builder.environmentType
    public val fleetServiceRole: String? = builder.fleetServiceRole
    public val id: String? = builder.id
    public val imageId: String? = builder.imageId
    public val lastModified: Instant? = builder.lastModified
    public val name: String? = builder.name
    public val overflowBehavior: FleetOverflowBehavior? = builder.overflowBehavior
    public val proxyConfiguration: ProxyConfiguration? = builder.proxyConfiguration
    public val scalingConfiguration: ScalingConfigurationOutput? = builder.scalingConfiguration
    public val status: FleetStatus? = builder.status
    /**
     * Tags are compared as a List, so the same tags in a different order make two fleets unequal.
     */
    public val tags: List<Tag>? = builder.tags
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Fleet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Fleet(")
        append("arn=$arn,")
        append("baseCapacity=$baseCapacity,")
        append("computeConfiguration=$computeConfiguration,")
        append("computeType=$computeType,")
        append("created=$created,")
        append("environmentType=$environmentType,")
        append("fleetServiceRole=$fleetServiceRole,")
        append("id=$id,")
        append("imageId=$imageId,")
        append("lastModified=$lastModified,")
        append("name=$name,")
        append("overflowBehavior=$overflowBehavior,")
        append("proxyConfiguration=$proxyConfiguration,")
        append("scalingConfiguration=$scalingConfiguration,")
        append("status=$status,")
        append("tags=$tags,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // baseCapacity adds its raw Int value, so null and 0 contribute equally; equals still
        // separates them.
        result = 31 * result + (baseCapacity ?: 0)
        result = 31 * result + (computeConfiguration?.hashCode() ?: 0)
        // Each further field multiplies the running total by 31 before adding its own hash. With
        // Int overflow wrapping silently, the result for many non-null fields is effectively
        // arbitrary but stays deterministic.
        result = 31 * result + (computeType?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (environmentType?.hashCode() ?: 0)
        result = 31 * result + (fleetServiceRole?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (overflowBehavior?.hashCode() ?: 0)
        result = 31 * result + (proxyConfiguration?.hashCode() ?: 0)
        result = 31 * result + (scalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another instance of exactly this class can match, so a subclass instance is never
        // equal.
        if (other == null || this::class != other::class) return false

        other as Fleet

        // Comparison runs in declaration order and stops at the first field that differs.
        if (arn != other.arn) return false
        if (baseCapacity != other.baseCapacity) return false
        if (computeConfiguration != other.computeConfiguration) return false
        if (computeType != other.computeType) return false
        if (created != other.created) return false
        if (environmentType != other.environmentType) return false
        if (fleetServiceRole != other.fleetServiceRole) return false
        if (id != other.id) return false
        if (imageId != other.imageId) return false
        if (lastModified != other.lastModified) return false
        if (name != other.name) return false
        if (overflowBehavior != other.overflowBehavior) return false
        if (proxyConfiguration != other.proxyConfiguration) return false
        if (scalingConfiguration != other.scalingConfiguration) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Fleet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var baseCapacity: Int? = null
        public var computeConfiguration: ComputeConfiguration? = null
        public var computeType: ComputeType? = null
        public var created: Instant? = null
        public var environmentType: EnvironmentType? = null
        public var fleetServiceRole: String? = null
        public var id: String? = null
        public var imageId: String? = null
        public var lastModified: Instant? = null
        public var name: String? = null
        public var overflowBehavior: FleetOverflowBehavior? = null
        public var proxyConfiguration: ProxyConfiguration? = null
        public var scalingConfiguration: ScalingConfigurationOutput? = null
        public var status: FleetStatus? = null
        public var tags: List<Tag>? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Fleet) : this() {
            this.arn = x.arn
            this.baseCapacity = x.baseCapacity
            this.computeConfiguration = x.computeConfiguration
            this.computeType = x.computeType
            this.created = x.created
            this.environmentType = x.environmentType
            this.fleetServiceRole = x.fleetServiceRole
            this.id = x.id
            this.imageId = x.imageId
            this.lastModified = x.lastModified
            this.name = x.name
            this.overflowBehavior = x.overflowBehavior
            this.proxyConfiguration = x.proxyConfiguration
            this.scalingConfiguration = x.scalingConfiguration
            this.status = x.status
            this.tags = x.tags
            this.vpcConfig = x.vpcConfig
        }

        // Captures the builder's current values; changing the builder afterwards leaves an
        // existing Fleet untouched.
        @PublishedApi
        internal fun build(): Fleet = Fleet(this)

        // Builds a new ComputeConfiguration from the lambda alone and replaces any existing one,
        // so copy followed by this call does not merge with the old configuration.
        public fun computeConfiguration(block: ComputeConfiguration.Builder.() -> Unit) {
            this.computeConfiguration = ComputeConfiguration.Builder().apply(block).build()
        }

        // Like the other nested setters, this starts from a fresh ProxyConfiguration builder and
        // overwrites the current property.
        public fun proxyConfiguration(block: ProxyConfiguration.Builder.() -> Unit) {
            this.proxyConfiguration = ProxyConfiguration.Builder().apply(block).build()
        }

        // Replaces scalingConfiguration with an object built only from this lambda.
        public fun scalingConfiguration(block: ScalingConfigurationOutput.Builder.() -> Unit) {
            this.scalingConfiguration = ScalingConfigurationOutput.Builder().apply(block).build()
        }

        // Replaces status with a new FleetStatus built from the lambda, discarding any status that
        // was copied in.
        public fun status(block: FleetStatus.Builder.() -> Unit) {
            this.status = FleetStatus.Builder().apply(block).build()
        }

        // Overwrites vpcConfig with a new VpcConfig built from the lambda.
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        // Returns the builder unchanged, because every Fleet property may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
