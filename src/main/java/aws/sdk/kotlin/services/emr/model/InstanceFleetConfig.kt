/*
 * Holds an immutable set of fleet settings that is assembled through its nested Builder. invoke
 * runs a caller block on a fresh Builder, and build hands that Builder to the private constructor,
 * which reads each field once. copy takes the same path but first seeds the Builder from an
 * existing instance, so the block overrides only what it sets. equals, hashCode and toString all
 * cover the same eight properties in one order. Nested values can be set whole or built through
 * the Builder's block helpers.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceFleetConfig private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction, so later changes to the
     * Builder do not reach this instance. A list is stored as the same reference the Builder held;
     * no copy is made here.
     */
    public val context: String? = builder.context
    public val instanceFleetType: InstanceFleetType? = builder.instanceFleetType
    public val instanceTypeConfigs: List<InstanceTypeConfig>? = builder.instanceTypeConfigs
    public val launchSpecifications: InstanceFleetProvisioningSpecifications? = builder.launchSpecifications
    public val name: String? = builder.name
    public val resizeSpecifications: InstanceFleetResizingSpecifications? = builder.resizeSpecifications
    public val targetOnDemandCapacity: Int? = builder.targetOnDemandCapacity
    public val targetSpotCapacity: Int? = builder.targetSpotCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceFleetConfig(")
        append("context=$context,")
        append("instanceFleetType=$instanceFleetType,")
        append("instanceTypeConfigs=$instanceTypeConfigs,")
        append("launchSpecifications=$launchSpecifications,")
        append("name=$name,")
        append("resizeSpecifications=$resizeSpecifications,")
        append("targetOnDemandCapacity=$targetOnDemandCapacity,")
        append("targetSpotCapacity=$targetSpotCapacity")
        append(")")
    }

    override fun hashCode(): Int {
        var result = context?.hashCode() ?: 0
        result = 31 * result + (instanceFleetType?.hashCode() ?: 0)
        result = 31 * result + (instanceTypeConfigs?.hashCode() ?: 0)
        result = 31 * result + (launchSpecifications?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resizeSpecifications?.hashCode() ?: 0)
        // Int fields add their value directly, since an Int hashes to itself. With every other
        // property null, a capacity of 2 on demand and 3 spot gives 31 * 2 + 3 = 65.
        result = 31 * result + (targetOnDemandCapacity ?: 0)
        result = 31 * result + (targetSpotCapacity ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rejects null and any other type before the cast below. The
        // fields are then checked in declaration order, and the first mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as InstanceFleetConfig

        if (context != other.context) return false
        if (instanceFleetType != other.instanceFleetType) return false
        if (instanceTypeConfigs != other.instanceTypeConfigs) return false
        if (launchSpecifications != other.launchSpecifications) return false
        if (name != other.name) return false
        if (resizeSpecifications != other.resizeSpecifications) return false
        if (targetOnDemandCapacity != other.targetOnDemandCapacity) return false
        if (targetSpotCapacity != other.targetSpotCapacity) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance but is a separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceFleetConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var context: String? = null
        public var instanceFleetType: InstanceFleetType? = null
        public var instanceTypeConfigs: List<InstanceTypeConfig>? = null
        public var launchSpecifications: InstanceFleetProvisioningSpecifications? = null
        public var name: String? = null
        public var resizeSpecifications: InstanceFleetResizingSpecifications? = null
        public var targetOnDemandCapacity: Int? = null
        public var targetSpotCapacity: Int? = null

        // Both constructors are internal, so code outside the module gets a Builder only as the
        // receiver inside invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceFleetConfig) : this() {
            this.context = x.context
            this.instanceFleetType = x.instanceFleetType
            this.instanceTypeConfigs = x.instanceTypeConfigs
            this.launchSpecifications = x.launchSpecifications
            this.name = x.name
            this.resizeSpecifications = x.resizeSpecifications
            this.targetOnDemandCapacity = x.targetOnDemandCapacity
            this.targetSpotCapacity = x.targetSpotCapacity
        }

        @PublishedApi
        internal fun build(): InstanceFleetConfig = InstanceFleetConfig(this)

        // Replaces launchSpecifications with a newly built value rather than editing the current
        // one. In a copy block, this drops every setting the source held there unless the block
        // sets it again.
        public fun launchSpecifications(block: InstanceFleetProvisioningSpecifications.Builder.() -> kotlin.Unit) {
            this.launchSpecifications = InstanceFleetProvisioningSpecifications.Builder().apply(block).build()
        }

        public fun resizeSpecifications(block: InstanceFleetResizingSpecifications.Builder.() -> kotlin.Unit) {
            this.resizeSpecifications = InstanceFleetResizingSpecifications.Builder().apply(block).build()
        }

        // Returns this same Builder with nothing altered, so nulls and other values reach build
        // exactly as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
