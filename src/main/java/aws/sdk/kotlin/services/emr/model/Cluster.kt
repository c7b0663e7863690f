/*
 * Gathers 37 optional values into one immutable object: strings, flags and integers, lists, and
 * nested Ec2InstanceAttributes, KerberosAttributes, MonitoringConfiguration and ClusterStatus
 * objects. It can only be made through the nested Builder. The companion invoke runs a caller
 * lambda on an empty Builder, copy runs one on a Builder seeded from an existing Cluster, and
 * build hands the Builder to the private constructor. equals, hashCode, toString and the seeding
 * constructor all walk the fields in the same alphabetical order, so a new field must be added to
 * each of them.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Cluster private constructor(builder: Builder) {
    /**
     * Every field is read once from the Builder here, so changing the Builder after build leaves
     * this object as it was. Lists and nested objects are held by reference, not copied.
     */
    public val applications: List<Application>? = builder.applications
    public val autoScalingRole: String? = builder.autoScalingRole
    public val autoTerminate: Boolean? = builder.autoTerminate
    public val clusterArn: String? = builder.clusterArn
    public val configurations: List<Configuration>? = builder.configurations
    public val customAmiId: String? = builder.customAmiId
    /**
     * These Int fields, like the other numbers here, carry no range checks: zero, negative and
     * null values are stored as given.
     */
    public val ebsRootVolumeIops: Int? = builder.ebsRootVolumeIops
    public val ebsRootVolumeSize: Int? = builder.ebsRootVolumeSize
    public val ebsRootVolumeThroughput: Int? = builder.ebsRootVolumeThroughput
    public val ec2InstanceAttributes: Ec2InstanceAttributes? = builder.ec2InstanceAttributes
    public val extendedSupport: Boolean? = builder.extendedSupport
    public val id: String? = builder.id
    public val instanceCollectionType: InstanceCollectionType? = builder.instanceCollectionType
    public val kerberosAttributes: KerberosAttributes? = builder.kerberosAttributes
    public val logEncryptionKmsKeyId: String? = builder.logEncryptionKmsKeyId
    public val logUri: String? = builder.logUri
    public val masterPublicDnsName: String? = builder.masterPublicDnsName
    public val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration
    public val name: String? = builder.name
    public val normalizedInstanceHours: Int? = builder.normalizedInstanceHours
    public val osReleaseLabel: String? = builder.osReleaseLabel
    public val outpostArn: String? = builder.outpostArn
    public val placementGroups: List<PlacementGroupConfig>? = builder.placementGroups
    public val releaseLabel: String? = builder.releaseLabel
    public val repoUpgradeOnBoot: RepoUpgradeOnBoot? = builder.repoUpgradeOnBoot
    public val requestedAmiVersion: String? = builder.requestedAmiVersion
    public val runningAmiVersion: String? = builder.runningAmiVersion
    public val scaleDownBehavior: ScaleDownBehavior? = builder.scaleDownBehavior
    public val securityConfiguration: String? = builder.securityConfiguration
    public val serviceRole: String? = builder.serviceRole
    public val sessionEnabled: Boolean? = builder.sessionEnabled
    /**
     * status holds a ClusterStatus object, which the Builder can also set through its status
     * lambda function.
     */
    public val status: ClusterStatus? = builder.status
    public val stepConcurrencyLevel: Int? = builder.stepConcurrencyLevel
    /**
     * tags is held as given. An empty list and null are distinct values here: equals tells them
     * apart and toString prints [] versus null.
     */
    public val tags: List<Tag>? = builder.tags
    public val terminationProtected: Boolean? = builder.terminationProtected
    public val unhealthyNodeReplacement: Boolean? = builder.unhealthyNodeReplacement
    public val visibleToAllUsers: Boolean? = builder.visibleToAllUsers

    public companion object {
        /**
         * Lets callers write Cluster { name = "x" } to get a built object. The lambda runs on an
         * empty Builder, so any field it does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Cluster = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value in field order. Null shows as null, and nested objects and
     * lists print through their own toString.
     */
    override fun toString(): String = buildString {
        // For a Cluster with only id "c1" set, the output starts
        // Cluster(applications=null,autoScalingRole=null, and shows id=c1 as the twelfth entry.
        append("Cluster(")
        append("applications=$applications,")
        append("autoScalingRole=$autoScalingRole,")
        append("autoTerminate=$autoTerminate,")
        append("clusterArn=$clusterArn,")
        append("configurations=$configurations,")
        append("customAmiId=$customAmiId,")
        append("ebsRootVolumeIops=$ebsRootVolumeIops,")
        append("ebsRootVolumeSize=$ebsRootVolumeSize,")
        append("ebsRootVolumeThroughput=$ebsRootVolumeThroughput,")
        append("ec2InstanceAttributes=$ec2InstanceAttributes,")
        append("extendedSupport=$extendedSupport,")
        append("id=$id,")
        append("instanceCollectionType=$instanceCollectionType,")
        append("kerberosAttributes=$kerberosAttributes,")
        append("logEncryptionKmsKeyId=$logEncryptionKmsKeyId,")
        append("logUri=$logUri,")
        append("masterPublicDnsName=$masterPublicDnsName,")
        append("monitoringConfiguration=$monitoringConfiguration,")
        append("name=$name,")
        append("normalizedInstanceHours=$normalizedInstanceHours,")
        append("osReleaseLabel=$osReleaseLabel,")
        append("outpostArn=$outpostArn,")
        append("placementGroups=$placementGroups,")
        append("releaseLabel=$releaseLabel,")
        append("repoUpgradeOnBoot=$repoUpgradeOnBoot,")
        append("requestedAmiVersion=$requestedAmiVersion,")
        append("runningAmiVersion=$runningAmiVersion,")
        append("scaleDownBehavior=$scaleDownBehavior,")
        append("securityConfiguration=$securityConfiguration,")
        append("serviceRole=$serviceRole,")
        append("sessionEnabled=$sessionEnabled,")
        append("status=$status,")
        append("stepConcurrencyLevel=$stepConcurrencyLevel,")
        append("tags=$tags,")
        append("terminationProtected=$terminationProtected,")
        append("unhealthyNodeReplacement=$unhealthyNodeReplacement,")
        // visibleToAllUsers comes last and so has no trailing comma, which means a field appended
        // after it must add one here.
        append("visibleToAllUsers=$visibleToAllUsers")
        append(")")
    }

    /**
     * Starts from the applications hash. For each of the other 36 fields in order, it multiplies
     * the running total by 31 and adds that field's hash, with null adding 0 and Int arithmetic
     * wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = applications?.hashCode() ?: 0
        result = 31 * result + (autoScalingRole?.hashCode() ?: 0)
        result = 31 * result + (autoTerminate?.hashCode() ?: 0)
        result = 31 * result + (clusterArn?.hashCode() ?: 0)
        result = 31 * result + (configurations?.hashCode() ?: 0)
        result = 31 * result + (customAmiId?.hashCode() ?: 0)
        // Int fields add their value directly, which equals their hash. For example, a running
        // total of 2 and ebsRootVolumeIops 3000 give 2 * 31 + 3000 = 3062.
        result = 31 * result + (ebsRootVolumeIops ?: 0)
        result = 31 * result + (ebsRootVolumeSize ?: 0)
        result = 31 * result + (ebsRootVolumeThroughput ?: 0)
        result = 31 * result + (ec2InstanceAttributes?.hashCode() ?: 0)
        result = 31 * result + (extendedSupport?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (instanceCollectionType?.hashCode() ?: 0)
        result = 31 * result + (kerberosAttributes?.hashCode() ?: 0)
        result = 31 * result + (logEncryptionKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (logUri?.hashCode() ?: 0)
        result = 31 * result + (masterPublicDnsName?.hashCode() ?: 0)
        result = 31 * result + (monitoringConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (normalizedInstanceHours ?: 0)
        result = 31 * result + (osReleaseLabel?.hashCode() ?: 0)
        result = 31 * result + (outpostArn?.hashCode() ?: 0)
        result = 31 * result + (placementGroups?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel?.hashCode() ?: 0)
        result = 31 * result + (repoUpgradeOnBoot?.hashCode() ?: 0)
        result = 31 * result + (requestedAmiVersion?.hashCode() ?: 0)
        result = 31 * result + (runningAmiVersion?.hashCode() ?: 0)
        result = 31 * result + (scaleDownBehavior?.hashCode() ?: 0)
        result = 31 * result + (securityConfiguration?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (sessionEnabled?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stepConcurrencyLevel ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (terminationProtected?.hashCode() ?: 0)
        result = 31 * result + (unhealthyNodeReplacement?.hashCode() ?: 0)
        // visibleToAllUsers is the last term, so its hash is added without a further multiply.
        result = 31 * result + (visibleToAllUsers?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true for the same instance, and false for null or any other runtime class. Otherwise
     * it returns true only when all 37 fields are equal by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Cluster

        // Fields are checked in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (applications != other.applications) return false
        if (autoScalingRole != other.autoScalingRole) return false
        if (autoTerminate != other.autoTerminate) return false
        if (clusterArn != other.clusterArn) return false
        if (configurations != other.configurations) return false
        if (customAmiId != other.customAmiId) return false
        if (ebsRootVolumeIops != other.ebsRootVolumeIops) return false
        if (ebsRootVolumeSize != other.ebsRootVolumeSize) return false
        if (ebsRootVolumeThroughput != other.ebsRootVolumeThroughput) return false
        if (ec2InstanceAttributes != other.ec2InstanceAttributes) return false
        if (extendedSupport != other.extendedSupport) return false
        if (id != other.id) return false
        if (instanceCollectionType != other.instanceCollectionType) return false
        if (kerberosAttributes != other.kerberosAttributes) return false
        if (logEncryptionKmsKeyId != other.logEncryptionKmsKeyId) return false
        if (logUri != other.logUri) return false
        if (masterPublicDnsName != other.masterPublicDnsName) return false
        if (monitoringConfiguration != other.monitoringConfiguration) return false
        if (name != other.name) return false
        if (normalizedInstanceHours != other.normalizedInstanceHours) return false
        if (osReleaseLabel != other.osReleaseLabel) return false
        if (outpostArn != other.outpostArn) return false
        if (placementGroups != other.placementGroups) return false
        if (releaseLabel != other.releaseLabel) return false
        if (repoUpgradeOnBoot != other.repoUpgradeOnBoot) return false
        if (requestedAmiVersion != other.requestedAmiVersion) return false
        if (runningAmiVersion != other.runningAmiVersion) return false
        if (scaleDownBehavior != other.scaleDownBehavior) return false
        if (securityConfiguration != other.securityConfiguration) return false
        if (serviceRole != other.serviceRole) return false
        if (sessionEnabled != other.sessionEnabled) return false
        if (status != other.status) return false
        if (stepConcurrencyLevel != other.stepConcurrencyLevel) return false
        // tags and the other lists compare element by element in order, so equal tags in a
        // different order make two clusters unequal.
        if (tags != other.tags) return false
        if (terminationProtected != other.terminationProtected) return false
        if (unhealthyNodeReplacement != other.unhealthyNodeReplacement) return false
        // A null flag differs from both true and false here.
        if (visibleToAllUsers != other.visibleToAllUsers) return false

        return true
    }

    /**
     * With the default empty lambda, this returns a new Cluster equal to this one. The lambda sees
     * a Builder already holding every current value, so only the fields it assigns change.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): Cluster = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every Builder field starts null, and build passes nulls through unchanged. A Cluster
        // built from an untouched Builder therefore has all 37 fields null and a hash of 0.
        public var applications: List<Application>? = null
        public var autoScalingRole: String? = null
        public var autoTerminate: Boolean? = null
        public var clusterArn: String? = null
        public var configurations: List<Configuration>? = null
        public var customAmiId: String? = null
        public var ebsRootVolumeIops: Int? = null
        public var ebsRootVolumeSize: Int? = null
        public var ebsRootVolumeThroughput: Int? = null
        public var ec2InstanceAttributes: Ec2InstanceAttributes? = null
        public var extendedSupport: Boolean? = null
        public var id: String? = null
        public var instanceCollectionType: InstanceCollectionType? = null
        public var kerberosAttributes: KerberosAttributes? = null
        public var logEncryptionKmsKeyId: String? = null
        public var logUri: String? = null
        public var masterPublicDnsName: String? = null
        public var monitoringConfiguration: MonitoringConfiguration? = null
        public var name: String? = null
        public var normalizedInstanceHours: Int? = null
        public var osReleaseLabel: String? = null
        public var outpostArn: String? = null
        public var placementGroups: List<PlacementGroupConfig>? = null
        public var releaseLabel: String? = null
        public var repoUpgradeOnBoot: RepoUpgradeOnBoot? = null
        public var requestedAmiVersion: String? = null
        public var runningAmiVersion: String? = null
        public var scaleDownBehavior: ScaleDownBehavior? = null
        public var securityConfiguration: String? = null
        public var serviceRole: String? = null
        public var sessionEnabled: Boolean? = null
        public var status: ClusterStatus? = null
        public var stepConcurrencyLevel: Int? = null
        public var tags: List<Tag>? = null
        public var terminationProtected: Boolean? = null
        public var unhealthyNodeReplacement: Boolean? = null
        public var visibleToAllUsers: Boolean? = null

        // @PublishedApi keeps this internal constructor callable from public inline code while
        // hiding it from ordinary callers outside the module.
        @PublishedApi
        internal constructor()

        // Seeds the Builder from x field by field. Nested objects and lists are assigned by
        // reference, so the new Builder and x share them until a field is reassigned.
        @PublishedApi
        internal constructor(x: Cluster) : this() {
            this.applications = x.applications
            this.autoScalingRole = x.autoScalingRole
            this.autoTerminate = x.autoTerminate
            this.clusterArn = x.clusterArn
            this.configurations = x.configurations
            this.customAmiId = x.customAmiId
            this.ebsRootVolumeIops = x.ebsRootVolumeIops
            this.ebsRootVolumeSize = x.ebsRootVolumeSize
            this.ebsRootVolumeThroughput = x.ebsRootVolumeThroughput
            this.ec2InstanceAttributes = x.ec2InstanceAttributes
            this.extendedSupport = x.extendedSupport
            this.id = x.id
            this.instanceCollectionType = x.instanceCollectionType
            this.kerberosAttributes = x.kerberosAttributes
            this.logEncryptionKmsKeyId = x.logEncryptionKmsKeyId
            this.logUri = x.logUri
            this.masterPublicDnsName = x.masterPublicDnsName
            this.monitoringConfiguration = x.monitoringConfiguration
            this.name = x.name
            this.normalizedInstanceHours = x.normalizedInstanceHours
            this.osReleaseLabel = x.osReleaseLabel
            this.outpostArn = x.outpostArn
            this.placementGroups = x.placementGroups
            this.releaseLabel = x.releaseLabel
            this.repoUpgradeOnBoot = x.repoUpgradeOnBoot
            this.requestedAmiVersion = x.requestedAmiVersion
            this.runningAmiVersion = x.runningAmiVersion
            this.scaleDownBehavior = x.scaleDownBehavior
            this.securityConfiguration = x.securityConfiguration
            this.serviceRole = x.serviceRole
            this.sessionEnabled = x.sessionEnabled
            this.status = x.status
            this.stepConcurrencyLevel = x.stepConcurrencyLevel
            this.tags = x.tags
            this.terminationProtected = x.terminationProtected
            this.unhealthyNodeReplacement = x.unhealthyNodeReplacement
            this.visibleToAllUsers = x.visibleToAllUsers
        }

        // Hands this Builder to the private Cluster constructor, which reads every field at that
        // moment. The Builder can be changed afterwards without affecting the built Cluster.
        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        // Replaces ec2InstanceAttributes with an object built from an empty
        // Ec2InstanceAttributes.Builder, so earlier values of that field are dropped rather than
        // merged.
        public fun ec2InstanceAttributes(block: Ec2InstanceAttributes.Builder.() -> kotlin.Unit) {
            this.ec2InstanceAttributes = Ec2InstanceAttributes.Builder().apply(block).build()
        }

        // Works like the other nested setters here: a fresh KerberosAttributes.Builder runs the
        // lambda, and its build result replaces the field outright.
        public fun kerberosAttributes(block: KerberosAttributes.Builder.() -> kotlin.Unit) {
            this.kerberosAttributes = KerberosAttributes.Builder().apply(block).build()
        }

        // Each call builds a new MonitoringConfiguration, so calling it twice keeps only the
        // second result.
        public fun monitoringConfiguration(block: MonitoringConfiguration.Builder.() -> kotlin.Unit) {
            this.monitoringConfiguration = MonitoringConfiguration.Builder().apply(block).build()
        }

        // Sets status to a ClusterStatus built from a fresh builder, whereas assigning the status
        // var directly needs an already built object.
        public fun status(block: ClusterStatus.Builder.() -> kotlin.Unit) {
            this.status = ClusterStatus.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
