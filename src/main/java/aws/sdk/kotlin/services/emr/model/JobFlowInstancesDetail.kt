/*
 * Holds fourteen optional values: strings, two Int counts, three Booleans, a list of
 * InstanceGroupDetail and a nested PlacementType. Any of them may be null and none can be changed
 * after build. invoke starts from an empty Builder and copy from one preloaded with this object's
 * values, and both end in build, which passes the builder to the private constructor. placement
 * can be filled through its own builder block. toString, hashCode and equals all walk the fields
 * in declared order, with Ints hashed by their own value.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Private, so only Builder.build creates instances. The vals keep what the builder held at that
 * moment.
 */
public class JobFlowInstancesDetail private constructor(builder: Builder) {
    public val ec2KeyName: String? = builder.ec2KeyName
    public val ec2SubnetId: String? = builder.ec2SubnetId
    public val hadoopVersion: String? = builder.hadoopVersion
    public val instanceCount: Int? = builder.instanceCount
    public val instanceGroups: List<InstanceGroupDetail>? = builder.instanceGroups
    public val keepJobFlowAliveWhenNoSteps: Boolean? = builder.keepJobFlowAliveWhenNoSteps
    public val masterInstanceId: String? = builder.masterInstanceId
    public val masterInstanceType: String? = builder.masterInstanceType
    public val masterPublicDnsName: String? = builder.masterPublicDnsName
    public val normalizedInstanceHours: Int? = builder.normalizedInstanceHours
    public val placement: PlacementType? = builder.placement
    public val slaveInstanceType: String? = builder.slaveInstanceType
    public val terminationProtected: Boolean? = builder.terminationProtected
    public val unhealthyNodeReplacement: Boolean? = builder.unhealthyNodeReplacement

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobFlowInstancesDetail = Builder().apply(block).build()
    }

    /**
     * Lists all fourteen fields in declared order, printing null as "null" and the list and
     * placement through their own toString.
     */
    override fun toString(): String = buildString {
        append("JobFlowInstancesDetail(")
        append("ec2KeyName=$ec2KeyName,")
        append("ec2SubnetId=$ec2SubnetId,")
        append("hadoopVersion=$hadoopVersion,")
        append("instanceCount=$instanceCount,")
        append("instanceGroups=$instanceGroups,")
        append("keepJobFlowAliveWhenNoSteps=$keepJobFlowAliveWhenNoSteps,")
        append("masterInstanceId=$masterInstanceId,")
        append("masterInstanceType=$masterInstanceType,")
        append("masterPublicDnsName=$masterPublicDnsName,")
        append("normalizedInstanceHours=$normalizedInstanceHours,")
        append("placement=$placement,")
        append("slaveInstanceType=$slaveInstanceType,")
        append("terminationProtected=$terminationProtected,")
        append("unhealthyNodeReplacement=$unhealthyNodeReplacement")
        append(")")
    }

    /**
     * Each step is 31 * result + hash, with null as 0 and Int overflow wrapping. The two Int
     * fields add their raw value. With only normalizedInstanceHours = 4 set: 4, then 124, 3844,
     * 119164 and finally 3694084 after the last four fields. With only unhealthyNodeReplacement =
     * false set, the result is 1237.
     */
    override fun hashCode(): Int {
        var result = ec2KeyName?.hashCode() ?: 0
        result = 31 * result + (ec2SubnetId?.hashCode() ?: 0)
        result = 31 * result + (hadoopVersion?.hashCode() ?: 0)
        result = 31 * result + (instanceCount ?: 0)
        result = 31 * result + (instanceGroups?.hashCode() ?: 0)
        result = 31 * result + (keepJobFlowAliveWhenNoSteps?.hashCode() ?: 0)
        result = 31 * result + (masterInstanceId?.hashCode() ?: 0)
        result = 31 * result + (masterInstanceType?.hashCode() ?: 0)
        result = 31 * result + (masterPublicDnsName?.hashCode() ?: 0)
        result = 31 * result + (normalizedInstanceHours ?: 0)
        result = 31 * result + (placement?.hashCode() ?: 0)
        result = 31 * result + (slaveInstanceType?.hashCode() ?: 0)
        result = 31 * result + (terminationProtected?.hashCode() ?: 0)
        result = 31 * result + (unhealthyNodeReplacement?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same class, then compares fields in declared order and stops at the first
     * mismatch. instanceGroups compares element by element, and placement uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobFlowInstancesDetail

        if (ec2KeyName != other.ec2KeyName) return false
        if (ec2SubnetId != other.ec2SubnetId) return false
        if (hadoopVersion != other.hadoopVersion) return false
        if (instanceCount != other.instanceCount) return false
        if (instanceGroups != other.instanceGroups) return false
        if (keepJobFlowAliveWhenNoSteps != other.keepJobFlowAliveWhenNoSteps) return false
        if (masterInstanceId != other.masterInstanceId) return false
        if (masterInstanceType != other.masterInstanceType) return false
        if (masterPublicDnsName != other.masterPublicDnsName) return false
        if (normalizedInstanceHours != other.normalizedInstanceHours) return false
        if (placement != other.placement) return false
        if (slaveInstanceType != other.slaveInstanceType) return false
        if (terminationProtected != other.terminationProtected) return false
        if (unhealthyNodeReplacement != other.unhealthyNodeReplacement) return false

        return true
    }

    /**
     * Runs the block on a builder preloaded with the current values, so fields the block does not
     * touch keep them.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): JobFlowInstancesDetail = Builder(this).apply(block).build()

    /**
     * All properties start as null and can be assigned in any order. build performs no validation.
     */
    @SdkDsl
    public class Builder {
        public var ec2KeyName: String? = null
        public var ec2SubnetId: String? = null
        public var hadoopVersion: String? = null
        public var instanceCount: Int? = null
        public var instanceGroups: List<InstanceGroupDetail>? = null
        public var keepJobFlowAliveWhenNoSteps: Boolean? = null
        public var masterInstanceId: String? = null
        public var masterInstanceType: String? = null
        public var masterPublicDnsName: String? = null
        public var normalizedInstanceHours: Int? = null
        public var placement: PlacementType? = null
        public var slaveInstanceType: String? = null
        public var terminationProtected: Boolean? = null
        public var unhealthyNodeReplacement: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JobFlowInstancesDetail) : this() {
            this.ec2KeyName = x.ec2KeyName
            this.ec2SubnetId = x.ec2SubnetId
            this.hadoopVersion = x.hadoopVersion
            this.instanceCount = x.instanceCount
            this.instanceGroups = x.instanceGroups
            this.keepJobFlowAliveWhenNoSteps = x.keepJobFlowAliveWhenNoSteps
            this.masterInstanceId = x.masterInstanceId
            this.masterInstanceType = x.masterInstanceType
            this.masterPublicDnsName = x.masterPublicDnsName
            this.normalizedInstanceHours = x.normalizedInstanceHours
            this.placement = x.placement
            this.slaveInstanceType = x.slaveInstanceType
            this.terminationProtected = x.terminationProtected
            this.unhealthyNodeReplacement = x.unhealthyNodeReplacement
        }

        @PublishedApi
        internal fun build(): JobFlowInstancesDetail = JobFlowInstancesDetail(this)

        // Creates a new PlacementType from an empty builder and assigns it, discarding any earlier
        // placement value.
        public fun placement(block: PlacementType.Builder.() -> kotlin.Unit) {
            this.placement = PlacementType.Builder().apply(block).build()
        }

        // Returns the same builder with nothing altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
