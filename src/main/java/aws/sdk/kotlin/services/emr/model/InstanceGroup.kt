/*
 * Describes an instance group as an immutable object with eighteen nullable properties, filled
 * once from a Builder. invoke starts that Builder empty, and copy starts it from an existing
 * instance. Each path runs the caller's block on the Builder and then passes it to the private
 * constructor. Three nested values (the auto-scaling policy, shrink policy and status) can also be
 * built through Builder helpers that replace the field outright. equals, hashCode and toString
 * walk the same eighteen fields in declaration order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceGroup private constructor(builder: Builder) {
    public val autoScalingPolicy: AutoScalingPolicyDescription? = builder.autoScalingPolicy
    /**
     * bidPrice is kept as text, and no parsing or format check happens here.
     */
    public val bidPrice: String? = builder.bidPrice
    public val configurations: List<Configuration>? = builder.configurations
    /**
     * Each configuration list has its own version field, and nothing in this class ties a list to
     * its version. The Builder accepts any pairing.
     */
    public val configurationsVersion: Long? = builder.configurationsVersion
    public val customAmiId: String? = builder.customAmiId
    public val ebsBlockDevices: List<EbsBlockDevice>? = builder.ebsBlockDevices
    /**
     * ebsOptimized is a nullable Boolean, so unset (null) is a third value, distinct from false in
     * equals and toString.
     */
    public val ebsOptimized: Boolean? = builder.ebsOptimized
    public val id: String? = builder.id
    public val instanceGroupType: InstanceGroupType? = builder.instanceGroupType
    public val instanceType: String? = builder.instanceType
    public val lastSuccessfullyAppliedConfigurations: List<Configuration>? = builder.lastSuccessfullyAppliedConfigurations
    public val lastSuccessfullyAppliedConfigurationsVersion: Long? = builder.lastSuccessfullyAppliedConfigurationsVersion
    public val market: MarketType? = builder.market
    public val name: String? = builder.name
    /**
     * The requested and running counts are independent. The class keeps them as given, even when
     * running exceeds requested or either one is negative.
     */
    public val requestedInstanceCount: Int? = builder.requestedInstanceCount
    public val runningInstanceCount: Int? = builder.runningInstanceCount
    public val shrinkPolicy: ShrinkPolicy? = builder.shrinkPolicy
    public val status: InstanceGroupStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceGroup = Builder().apply(block).build()
    }

    /**
     * Every property is written, with nulls shown as null and commas between entries but none
     * after status.
     */
    override fun toString(): String = buildString {
        append("InstanceGroup(")
        append("autoScalingPolicy=$autoScalingPolicy,")
        append("bidPrice=$bidPrice,")
        append("configurations=$configurations,")
        append("configurationsVersion=$configurationsVersion,")
        append("customAmiId=$customAmiId,")
        append("ebsBlockDevices=$ebsBlockDevices,")
        append("ebsOptimized=$ebsOptimized,")
        append("id=$id,")
        append("instanceGroupType=$instanceGroupType,")
        append("instanceType=$instanceType,")
        append("lastSuccessfullyAppliedConfigurations=$lastSuccessfullyAppliedConfigurations,")
        append("lastSuccessfullyAppliedConfigurationsVersion=$lastSuccessfullyAppliedConfigurationsVersion,")
        append("market=$market,")
        append("name=$name,")
        append("requestedInstanceCount=$requestedInstanceCount,")
        append("runningInstanceCount=$runningInstanceCount,")
        append("shrinkPolicy=$shrinkPolicy,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = autoScalingPolicy?.hashCode() ?: 0
        result = 31 * result + (bidPrice?.hashCode() ?: 0)
        result = 31 * result + (configurations?.hashCode() ?: 0)
        // A Long hashes as its value XOR its upper 32 bits, so a version of 5 contributes 5, while
        // null contributes 0.
        result = 31 * result + (configurationsVersion?.hashCode() ?: 0)
        result = 31 * result + (customAmiId?.hashCode() ?: 0)
        result = 31 * result + (ebsBlockDevices?.hashCode() ?: 0)
        result = 31 * result + (ebsOptimized?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (instanceGroupType?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (lastSuccessfullyAppliedConfigurations?.hashCode() ?: 0)
        result = 31 * result + (lastSuccessfullyAppliedConfigurationsVersion?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // The Int counts enter raw, because an Int's hash is itself. The accumulator wraps
        // silently on overflow, as Int arithmetic does.
        result = 31 * result + (requestedInstanceCount ?: 0)
        result = 31 * result + (runningInstanceCount ?: 0)
        result = 31 * result + (shrinkPolicy?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class test turns away null and any other type, so the cast on the next line
        // holds. List fields are then compared element by element.
        if (other == null || this::class != other::class) return false

        other as InstanceGroup

        if (autoScalingPolicy != other.autoScalingPolicy) return false
        if (bidPrice != other.bidPrice) return false
        if (configurations != other.configurations) return false
        if (configurationsVersion != other.configurationsVersion) return false
        if (customAmiId != other.customAmiId) return false
        if (ebsBlockDevices != other.ebsBlockDevices) return false
        if (ebsOptimized != other.ebsOptimized) return false
        if (id != other.id) return false
        if (instanceGroupType != other.instanceGroupType) return false
        if (instanceType != other.instanceType) return false
        if (lastSuccessfullyAppliedConfigurations != other.lastSuccessfullyAppliedConfigurations) return false
        if (lastSuccessfullyAppliedConfigurationsVersion != other.lastSuccessfullyAppliedConfigurationsVersion) return false
        if (market != other.market) return false
        if (name != other.name) return false
        if (requestedInstanceCount != other.requestedInstanceCount) return false
        if (runningInstanceCount != other.runningInstanceCount) return false
        if (shrinkPolicy != other.shrinkPolicy) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Builder(this) first copies all eighteen fields, so a block that only raises
     * requestedInstanceCount keeps every other value. Lists are kept as the same references.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoScalingPolicy: AutoScalingPolicyDescription? = null
        public var bidPrice: String? = null
        public var configurations: List<Configuration>? = null
        public var configurationsVersion: Long? = null
        public var customAmiId: String? = null
        public var ebsBlockDevices: List<EbsBlockDevice>? = null
        public var ebsOptimized: Boolean? = null
        public var id: String? = null
        public var instanceGroupType: InstanceGroupType? = null
        public var instanceType: String? = null
        public var lastSuccessfullyAppliedConfigurations: List<Configuration>? = null
        public var lastSuccessfullyAppliedConfigurationsVersion: Long? = null
        public var market: MarketType? = null
        public var name: String? = null
        public var requestedInstanceCount: Int? = null
        public var runningInstanceCount: Int? = null
        public var shrinkPolicy: ShrinkPolicy? = null
        public var status: InstanceGroupStatus? = null

        @PublishedApi
        internal constructor()

        // Copies each field by assignment, so list and nested values are shared with the source
        // instance rather than duplicated.
        @PublishedApi
        internal constructor(x: InstanceGroup) : this() {
            this.autoScalingPolicy = x.autoScalingPolicy
            this.bidPrice = x.bidPrice
            this.configurations = x.configurations
            this.configurationsVersion = x.configurationsVersion
            this.customAmiId = x.customAmiId
            this.ebsBlockDevices = x.ebsBlockDevices
            this.ebsOptimized = x.ebsOptimized
            this.id = x.id
            this.instanceGroupType = x.instanceGroupType
            this.instanceType = x.instanceType
            this.lastSuccessfullyAppliedConfigurations = x.lastSuccessfullyAppliedConfigurations
            this.lastSuccessfullyAppliedConfigurationsVersion = x.lastSuccessfullyAppliedConfigurationsVersion
            this.market = x.market
            this.name = x.name
            this.requestedInstanceCount = x.requestedInstanceCount
            this.runningInstanceCount = x.runningInstanceCount
            this.shrinkPolicy = x.shrinkPolicy
            this.status = x.status
        }

        // The constructor reads the Builder's fields at this moment, so changing the Builder
        // afterwards leaves the built InstanceGroup as it was.
        @PublishedApi
        internal fun build(): InstanceGroup = InstanceGroup(this)

        // Builds a fresh policy description from the block and overwrites the field. An existing
        // one is not edited or merged.
        public fun autoScalingPolicy(block: AutoScalingPolicyDescription.Builder.() -> kotlin.Unit) {
            this.autoScalingPolicy = AutoScalingPolicyDescription.Builder().apply(block).build()
        }

        public fun shrinkPolicy(block: ShrinkPolicy.Builder.() -> kotlin.Unit) {
            this.shrinkPolicy = ShrinkPolicy.Builder().apply(block).build()
        }

        // Replaces status with a value built from this block only. In a copy, any parts of the old
        // status the block does not set are lost.
        public fun status(block: InstanceGroupStatus.Builder.() -> kotlin.Unit) {
            this.status = InstanceGroupStatus.Builder().apply(block).build()
        }

        // Returns this Builder with every field as it was.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
