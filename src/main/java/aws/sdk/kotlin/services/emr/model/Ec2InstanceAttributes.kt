/*
 * Holds eleven optional EC2 placement and security settings. Some are single strings, such as the
 * key name, subnet and instance profile; others are string lists, for extra security groups and
 * for requested zones and subnets. Values are set through a Builder lambda and read once into
 * read-only properties at build time, and copy goes back through a Builder prefilled from an
 * existing instance. equals, hashCode and toString each walk all eleven fields in the same
 * declaration order, so adding a field means updating all three plus the copy constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ec2InstanceAttributes private constructor(builder: Builder) {
    /**
     * Each property reads the builder exactly once during construction. Changing the builder
     * afterwards does not affect this object.
     */
    public val additionalMasterSecurityGroups: List<String>? = builder.additionalMasterSecurityGroups
    public val additionalSlaveSecurityGroups: List<String>? = builder.additionalSlaveSecurityGroups
    public val ec2AvailabilityZone: String? = builder.ec2AvailabilityZone
    public val ec2KeyName: String? = builder.ec2KeyName
    public val ec2SubnetId: String? = builder.ec2SubnetId
    public val emrManagedMasterSecurityGroup: String? = builder.emrManagedMasterSecurityGroup
    public val emrManagedSlaveSecurityGroup: String? = builder.emrManagedSlaveSecurityGroup
    public val iamInstanceProfile: String? = builder.iamInstanceProfile
    /**
     * The requested lists are kept as given, so an empty list and null stay distinct.
     */
    public val requestedEc2AvailabilityZones: List<String>? = builder.requestedEc2AvailabilityZones
    public val requestedEc2SubnetIds: List<String>? = builder.requestedEc2SubnetIds
    public val serviceAccessSecurityGroup: String? = builder.serviceAccessSecurityGroup

    public companion object {
        /**
         * Any field the block leaves alone is null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Ec2InstanceAttributes = Builder().apply(block).build()
    }

    /**
     * With only ec2KeyName set to "k", every other entry still prints as name=null, separated by
     * commas.
     */
    override fun toString(): String = buildString {
        append("Ec2InstanceAttributes(")
        append("additionalMasterSecurityGroups=$additionalMasterSecurityGroups,")
        append("additionalSlaveSecurityGroups=$additionalSlaveSecurityGroups,")
        append("ec2AvailabilityZone=$ec2AvailabilityZone,")
        append("ec2KeyName=$ec2KeyName,")
        append("ec2SubnetId=$ec2SubnetId,")
        append("emrManagedMasterSecurityGroup=$emrManagedMasterSecurityGroup,")
        append("emrManagedSlaveSecurityGroup=$emrManagedSlaveSecurityGroup,")
        append("iamInstanceProfile=$iamInstanceProfile,")
        append("requestedEc2AvailabilityZones=$requestedEc2AvailabilityZones,")
        append("requestedEc2SubnetIds=$requestedEc2SubnetIds,")
        append("serviceAccessSecurityGroup=$serviceAccessSecurityGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, with nulls as 0. With every field
        // unset the result is 0. With only serviceAccessSecurityGroup set to "a" it is 97, since
        // the last field is not multiplied.
        var result = additionalMasterSecurityGroups?.hashCode() ?: 0
        result = 31 * result + (additionalSlaveSecurityGroups?.hashCode() ?: 0)
        result = 31 * result + (ec2AvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (ec2KeyName?.hashCode() ?: 0)
        result = 31 * result + (ec2SubnetId?.hashCode() ?: 0)
        result = 31 * result + (emrManagedMasterSecurityGroup?.hashCode() ?: 0)
        result = 31 * result + (emrManagedSlaveSecurityGroup?.hashCode() ?: 0)
        result = 31 * result + (iamInstanceProfile?.hashCode() ?: 0)
        result = 31 * result + (requestedEc2AvailabilityZones?.hashCode() ?: 0)
        result = 31 * result + (requestedEc2SubnetIds?.hashCode() ?: 0)
        result = 31 * result + (serviceAccessSecurityGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Ec2InstanceAttributes

        // Returns false at the first differing field. Lists must match element by element, in
        // order.
        if (additionalMasterSecurityGroups != other.additionalMasterSecurityGroups) return false
        if (additionalSlaveSecurityGroups != other.additionalSlaveSecurityGroups) return false
        if (ec2AvailabilityZone != other.ec2AvailabilityZone) return false
        if (ec2KeyName != other.ec2KeyName) return false
        if (ec2SubnetId != other.ec2SubnetId) return false
        if (emrManagedMasterSecurityGroup != other.emrManagedMasterSecurityGroup) return false
        if (emrManagedSlaveSecurityGroup != other.emrManagedSlaveSecurityGroup) return false
        if (iamInstanceProfile != other.iamInstanceProfile) return false
        if (requestedEc2AvailabilityZones != other.requestedEc2AvailabilityZones) return false
        if (requestedEc2SubnetIds != other.requestedEc2SubnetIds) return false
        if (serviceAccessSecurityGroup != other.serviceAccessSecurityGroup) return false

        return true
    }

    /**
     * Fields the block does not touch keep this instance's values. Lists are passed along by
     * reference.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): Ec2InstanceAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every field starts null, so unset values appear as null in the built object.
        public var additionalMasterSecurityGroups: List<String>? = null
        public var additionalSlaveSecurityGroups: List<String>? = null
        public var ec2AvailabilityZone: String? = null
        public var ec2KeyName: String? = null
        public var ec2SubnetId: String? = null
        public var emrManagedMasterSecurityGroup: String? = null
        public var emrManagedSlaveSecurityGroup: String? = null
        public var iamInstanceProfile: String? = null
        public var requestedEc2AvailabilityZones: List<String>? = null
        public var requestedEc2SubnetIds: List<String>? = null
        public var serviceAccessSecurityGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Ec2InstanceAttributes) : this() {
            // Assigns references, so the list fields of the copy point at the same list objects as
            // the source.
            this.additionalMasterSecurityGroups = x.additionalMasterSecurityGroups
            this.additionalSlaveSecurityGroups = x.additionalSlaveSecurityGroups
            this.ec2AvailabilityZone = x.ec2AvailabilityZone
            this.ec2KeyName = x.ec2KeyName
            this.ec2SubnetId = x.ec2SubnetId
            this.emrManagedMasterSecurityGroup = x.emrManagedMasterSecurityGroup
            this.emrManagedSlaveSecurityGroup = x.emrManagedSlaveSecurityGroup
            this.iamInstanceProfile = x.iamInstanceProfile
            this.requestedEc2AvailabilityZones = x.requestedEc2AvailabilityZones
            this.requestedEc2SubnetIds = x.requestedEc2SubnetIds
            this.serviceAccessSecurityGroup = x.serviceAccessSecurityGroup
        }

        // Hands this builder to the private constructor, which reads each field once.
        @PublishedApi
        internal fun build(): Ec2InstanceAttributes = Ec2InstanceAttributes(this)

        // Returns the builder as it is, without altering any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
