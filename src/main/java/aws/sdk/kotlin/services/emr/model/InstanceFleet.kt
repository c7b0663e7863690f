/*
 * Describes one instance fleet as an immutable value. It groups the fleet's identity and type, its
 * instance type specifications, its launch and resize specifications, its status, and target and
 * provisioned capacities for on-demand and spot. The Builder holds every field as a nullable var,
 * and build hands it to the private constructor, which reads each field once. Three nested fields
 * also have lambda setters that build the nested object in place. equals, hashCode and toString
 * walk all twelve fields in declaration order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceFleet private constructor(builder: Builder) {
    public val context: String? = builder.context
    public val id: String? = builder.id
    public val instanceFleetType: InstanceFleetType? = builder.instanceFleetType
    public val instanceTypeSpecifications: List<InstanceTypeSpecification>? = builder.instanceTypeSpecifications
    public val launchSpecifications: InstanceFleetProvisioningSpecifications? = builder.launchSpecifications
    public val name: String? = builder.name
    /**
     * The four capacities are nullable Int. Null means the value was not set, which equals treats
     * as different from 0, even though hashCode counts both as 0.
     */
    public val provisionedOnDemandCapacity: Int? = builder.provisionedOnDemandCapacity
    public val provisionedSpotCapacity: Int? = builder.provisionedSpotCapacity
    public val resizeSpecifications: InstanceFleetResizingSpecifications? = builder.resizeSpecifications
    public val status: InstanceFleetStatus? = builder.status
    public val targetOnDemandCapacity: Int? = builder.targetOnDemandCapacity
    public val targetSpotCapacity: Int? = builder.targetSpotCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceFleet(")
        append("context=$context,")
        append("id=$id,")
        append("instanceFleetType=$instanceFleetType,")
        append("instanceTypeSpecifications=$instanceTypeSpecifications,")
        append("launchSpecifications=$launchSpecifications,")
        append("name=$name,")
        append("provisionedOnDemandCapacity=$provisionedOnDemandCapacity,")
        append("provisionedSpotCapacity=$provisionedSpotCapacity,")
        append("resizeSpecifications=$resizeSpecifications,")
        append("status=$status,")
        append("targetOnDemandCapacity=$targetOnDemandCapacity,")
        append("targetSpotCapacity=$targetSpotCapacity")
        append(")")
    }

    /**
     * Int fields add their own value directly, since an Int's hash is the value itself; nullable
     * object fields add their hash or 0. All arithmetic is Int and wraps on overflow. With only
     * targetSpotCapacity = 5 set, the result is 5, since every earlier step stays 0. With only
     * targetOnDemandCapacity = 5 set, it is 5 * 31 = 155.
     */
    override fun hashCode(): Int {
        var result = context?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (instanceFleetType?.hashCode() ?: 0)
        result = 31 * result + (instanceTypeSpecifications?.hashCode() ?: 0)
        result = 31 * result + (launchSpecifications?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (provisionedOnDemandCapacity ?: 0)
        result = 31 * result + (provisionedSpotCapacity ?: 0)
        result = 31 * result + (resizeSpecifications?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetOnDemandCapacity ?: 0)
        result = 31 * result + (targetSpotCapacity ?: 0)
        return result
    }

    /**
     * Checks the twelve fields in declaration order and stops at the first difference. The list of
     * instance type specifications is compared element by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceFleet

        if (context != other.context) return false
        if (id != other.id) return false
        if (instanceFleetType != other.instanceFleetType) return false
        if (instanceTypeSpecifications != other.instanceTypeSpecifications) return false
        if (launchSpecifications != other.launchSpecifications) return false
        if (name != other.name) return false
        if (provisionedOnDemandCapacity != other.provisionedOnDemandCapacity) return false
        if (provisionedSpotCapacity != other.provisionedSpotCapacity) return false
        if (resizeSpecifications != other.resizeSpecifications) return false
        if (status != other.status) return false
        if (targetOnDemandCapacity != other.targetOnDemandCapacity) return false
        if (targetSpotCapacity != other.targetSpotCapacity) return false

        return true
    }

    /**
     * Copying and then changing one capacity leaves the other eleven fields referring to the same
     * values as the source.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceFleet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var context: String? = null
        public var id: String? = null
        public var instanceFleetType: InstanceFleetType? = null
        public var instanceTypeSpecifications: List<InstanceTypeSpecification>? = null
        public var launchSpecifications: InstanceFleetProvisioningSpecifications? = null
        public var name: String? = null
        public var provisionedOnDemandCapacity: Int? = null
        public var provisionedSpotCapacity: Int? = null
        public var resizeSpecifications: InstanceFleetResizingSpecifications? = null
        public var status: InstanceFleetStatus? = null
        public var targetOnDemandCapacity: Int? = null
        public var targetSpotCapacity: Int? = null

        @PublishedApi
        internal constructor()

        // Assigns each field's reference, so the new Builder shares the list and nested objects
        // with the source instead of cloning them.
        @PublishedApi
        internal constructor(x: InstanceFleet) : this() {
            this.context = x.context
            this.id = x.id
            this.instanceFleetType = x.instanceFleetType
            this.instanceTypeSpecifications = x.instanceTypeSpecifications
            this.launchSpecifications = x.launchSpecifications
            this.name = x.name
            this.provisionedOnDemandCapacity = x.provisionedOnDemandCapacity
            this.provisionedSpotCapacity = x.provisionedSpotCapacity
            this.resizeSpecifications = x.resizeSpecifications
            this.status = x.status
            this.targetOnDemandCapacity = x.targetOnDemandCapacity
            this.targetSpotCapacity = x.targetSpotCapacity
        }

        // build can run on a Builder with every field null, because nothing here requires a value.
        @PublishedApi
        internal fun build(): InstanceFleet = InstanceFleet(this)

        // Each of the three lambda setters builds its nested object from an empty builder and
        // replaces the field, so settings made earlier on that field are dropped, not merged.
        public fun launchSpecifications(block: InstanceFleetProvisioningSpecifications.Builder.() -> kotlin.Unit) {
            this.launchSpecifications = InstanceFleetProvisioningSpecifications.Builder().apply(block).build()
        }

        public fun resizeSpecifications(block: InstanceFleetResizingSpecifications.Builder.() -> kotlin.Unit) {
            this.resizeSpecifications = InstanceFleetResizingSpecifications.Builder().apply(block).build()
        }

        public fun status(block: InstanceFleetStatus.Builder.() -> kotlin.Unit) {
            this.status = InstanceFleetStatus.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
