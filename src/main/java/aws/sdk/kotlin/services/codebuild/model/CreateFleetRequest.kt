/*
 * Immutable request describing a fleet to create: capacity, compute sizing and type, environment,
 * image, role, overflow behavior, proxy, scaling, network settings and tags, all optional at this
 * level. Callers build it with the companion invoke or derive one with copy(); either way a
 * Builder collects values and build() snapshots them. The Builder offers block helpers for the
 * four nested configuration types so they can be written inline. equals and hashCode cover all
 * twelve fields, delegating to each nested type and to the list's own equality for tags.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateFleetRequest private constructor(builder: Builder) {
    public val baseCapacity: Int? = builder.baseCapacity
    public val computeConfiguration: ComputeConfiguration? = builder.computeConfiguration
    public val computeType: ComputeType? = builder.computeType
    public val environmentType: EnvironmentType? = builder.environmentType
    public val fleetServiceRole: String? = builder.fleetServiceRole
    public val imageId: String? = builder.imageId
    public val name: String? = builder.name
    public val overflowBehavior: FleetOverflowBehavior? = builder.overflowBehavior
    public val proxyConfiguration: ProxyConfiguration? = builder.proxyConfiguration
    public val scalingConfiguration: ScalingConfigurationInput? = builder.scalingConfiguration
    /**
     * The list is held by reference, as it was passed to the Builder; this class does not copy it.
     */
    public val tags: List<Tag>? = builder.tags
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFleetRequest(")
        append("baseCapacity=$baseCapacity,")
        append("computeConfiguration=$computeConfiguration,")
        append("computeType=$computeType,")
        append("environmentType=$environmentType,")
        append("fleetServiceRole=$fleetServiceRole,")
        append("imageId=$imageId,")
        append("name=$name,")
        append("overflowBehavior=$overflowBehavior,")
        append("proxyConfiguration=$proxyConfiguration,")
        append("scalingConfiguration=$scalingConfiguration,")
        append("tags=$tags,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // baseCapacity seeds the hash with its own value, or 0 when null. For example,
        // baseCapacity 3 with every other field null gives 3 multiplied by 31 eleven times.
        var result = baseCapacity ?: 0
        result = 31 * result + (computeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (computeType?.hashCode() ?: 0)
        result = 31 * result + (environmentType?.hashCode() ?: 0)
        result = 31 * result + (fleetServiceRole?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (overflowBehavior?.hashCode() ?: 0)
        result = 31 * result + (proxyConfiguration?.hashCode() ?: 0)
        result = 31 * result + (scalingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFleetRequest

        // Checks fields in declaration order and stops at the first mismatch.
        if (baseCapacity != other.baseCapacity) return false
        if (computeConfiguration != other.computeConfiguration) return false
        if (computeType != other.computeType) return false
        if (environmentType != other.environmentType) return false
        if (fleetServiceRole != other.fleetServiceRole) return false
        if (imageId != other.imageId) return false
        if (name != other.name) return false
        if (overflowBehavior != other.overflowBehavior) return false
        if (proxyConfiguration != other.proxyConfiguration) return false
        if (scalingConfiguration != other.scalingConfiguration) return false
        // List equality is element-wise and order-sensitive, so the same tags in a different order
        // make two requests unequal.
        if (tags != other.tags) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Nested configurations and the tags list are shared with the source, not duplicated, unless
     * the block reassigns them.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var baseCapacity: Int? = null
        public var computeConfiguration: ComputeConfiguration? = null
        public var computeType: ComputeType? = null
        public var environmentType: EnvironmentType? = null
        public var fleetServiceRole: String? = null
        public var imageId: String? = null
        public var name: String? = null
        public var overflowBehavior: FleetOverflowBehavior? = null
        public var proxyConfiguration: ProxyConfiguration? = null
        public var scalingConfiguration: ScalingConfigurationInput? = null
        public var tags: List<Tag>? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateFleetRequest) : this() {
            this.baseCapacity = x.baseCapacity
            this.computeConfiguration = x.computeConfiguration
            this.computeType = x.computeType
            this.environmentType = x.environmentType
            this.fleetServiceRole = x.fleetServiceRole
            this.imageId = x.imageId
            this.name = x.name
            this.overflowBehavior = x.overflowBehavior
            this.proxyConfiguration = x.proxyConfiguration
            this.scalingConfiguration = x.scalingConfiguration
            this.tags = x.tags
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): CreateFleetRequest = CreateFleetRequest(this)

        // Replaces computeConfiguration with one built from a fresh ComputeConfiguration builder;
        // values from an earlier assignment are discarded, not merged.
        public fun computeConfiguration(block: ComputeConfiguration.Builder.() -> Unit) {
            this.computeConfiguration = ComputeConfiguration.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule as computeConfiguration: each call discards any
        // proxy configuration set before.
        public fun proxyConfiguration(block: ProxyConfiguration.Builder.() -> Unit) {
            this.proxyConfiguration = ProxyConfiguration.Builder().apply(block).build()
        }

        // Builds a ScalingConfigurationInput from an empty builder, so only what this block sets
        // is present.
        public fun scalingConfiguration(block: ScalingConfigurationInput.Builder.() -> Unit) {
            this.scalingConfiguration = ScalingConfigurationInput.Builder().apply(block).build()
        }

        // A later call or a direct vpcConfig assignment overrides this one; the last write before
        // build() wins.
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        // Leaves every field as set and hands back the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
