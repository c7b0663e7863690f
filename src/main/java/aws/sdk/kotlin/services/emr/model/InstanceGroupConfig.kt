/*
 * Gathers the settings for a new instance group into an immutable object filled from its Builder.
 * invoke runs a block on an empty Builder, and copy runs one on a Builder loaded from an existing
 * instance. build then hands the Builder to the private constructor, which reads all ten fields
 * once. The auto-scaling policy and EBS configuration can be built in place through helpers.
 * equals, hashCode and toString use the same ten fields in one order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceGroupConfig private constructor(builder: Builder) {
    /**
     * autoScalingPolicy here is an AutoScalingPolicy, a different type from the
     * AutoScalingPolicyDescription kept by InstanceGroup. Nothing in this class converts one to
     * the other.
     */
    public val autoScalingPolicy: AutoScalingPolicy? = builder.autoScalingPolicy
    public val bidPrice: String? = builder.bidPrice
    public val configurations: List<Configuration>? = builder.configurations
    public val customAmiId: String? = builder.customAmiId
    public val ebsConfiguration: EbsConfiguration? = builder.ebsConfiguration
    /**
     * instanceCount is stored as given, with no check for zero, negative or missing values.
     */
    public val instanceCount: Int? = builder.instanceCount
    public val instanceRole: InstanceRoleType? = builder.instanceRole
    public val instanceType: String? = builder.instanceType
    public val market: MarketType? = builder.market
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceGroupConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceGroupConfig(")
        append("autoScalingPolicy=$autoScalingPolicy,")
        append("bidPrice=$bidPrice,")
        append("configurations=$configurations,")
        append("customAmiId=$customAmiId,")
        append("ebsConfiguration=$ebsConfiguration,")
        append("instanceCount=$instanceCount,")
        append("instanceRole=$instanceRole,")
        append("instanceType=$instanceType,")
        append("market=$market,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = autoScalingPolicy?.hashCode() ?: 0
        result = 31 * result + (bidPrice?.hashCode() ?: 0)
        result = 31 * result + (configurations?.hashCode() ?: 0)
        result = 31 * result + (customAmiId?.hashCode() ?: 0)
        result = 31 * result + (ebsConfiguration?.hashCode() ?: 0)
        // instanceCount adds its raw value. With only instanceCount = 4 set, each of the four
        // later null fields multiplies by 31 and adds 0, so the hash is 4 * 31^4 = 3694084.
        result = 31 * result + (instanceCount ?: 0)
        result = 31 * result + (instanceRole?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an object of another class fails here, before the cast. The ten fields are then
        // compared in order, stopping at the first difference.
        if (other == null || this::class != other::class) return false

        other as InstanceGroupConfig

        if (autoScalingPolicy != other.autoScalingPolicy) return false
        if (bidPrice != other.bidPrice) return false
        if (configurations != other.configurations) return false
        if (customAmiId != other.customAmiId) return false
        if (ebsConfiguration != other.ebsConfiguration) return false
        if (instanceCount != other.instanceCount) return false
        if (instanceRole != other.instanceRole) return false
        if (instanceType != other.instanceType) return false
        if (market != other.market) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Calling copy { instanceCount = 6 } keeps the other nine fields from this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceGroupConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoScalingPolicy: AutoScalingPolicy? = null
        public var bidPrice: String? = null
        public var configurations: List<Configuration>? = null
        public var customAmiId: String? = null
        public var ebsConfiguration: EbsConfiguration? = null
        public var instanceCount: Int? = null
        public var instanceRole: InstanceRoleType? = null
        public var instanceType: String? = null
        public var market: MarketType? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceGroupConfig) : this() {
            this.autoScalingPolicy = x.autoScalingPolicy
            this.bidPrice = x.bidPrice
            this.configurations = x.configurations
            this.customAmiId = x.customAmiId
            this.ebsConfiguration = x.ebsConfiguration
            this.instanceCount = x.instanceCount
            this.instanceRole = x.instanceRole
            this.instanceType = x.instanceType
            this.market = x.market
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): InstanceGroupConfig = InstanceGroupConfig(this)

        // Each call swaps in a policy built only from this block, so earlier policy settings on
        // this Builder are dropped.
        public fun autoScalingPolicy(block: AutoScalingPolicy.Builder.() -> kotlin.Unit) {
            this.autoScalingPolicy = AutoScalingPolicy.Builder().apply(block).build()
        }

        // Replaces ebsConfiguration with a newly built value. It never merges with a configuration
        // already set or copied.
        public fun ebsConfiguration(block: EbsConfiguration.Builder.() -> kotlin.Unit) {
            this.ebsConfiguration = EbsConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
