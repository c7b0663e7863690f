/*
 * Describes one cluster as an immutable snapshot of thirty nullable properties, including nested
 * Endpoint and ClusterPendingUpdates objects and lists of SecurityGroupMembership and Shard. All
 * values flow in through Builder. The companion invoke starts from an empty builder, while copy
 * starts from a builder preloaded with every current value. Both run a caller lambda before build
 * hands the builder to the private constructor, which reads each builder field exactly once, so
 * edits to the builder after build do not change the object. toString, hashCode and equals all
 * walk the same thirty fields in declaration order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Cluster private constructor(builder: Builder) {
    public val aclName: String? = builder.aclName
    public val arn: String? = builder.arn
    public val autoMinorVersionUpgrade: Boolean? = builder.autoMinorVersionUpgrade
    public val availabilityMode: AzStatus? = builder.availabilityMode
    public val clusterEndpoint: Endpoint? = builder.clusterEndpoint
    public val dataTiering: DataTieringStatus? = builder.dataTiering
    public val description: String? = builder.description
    public val engine: String? = builder.engine
    public val enginePatchVersion: String? = builder.enginePatchVersion
    public val engineVersion: String? = builder.engineVersion
    public val ipDiscovery: IpDiscovery? = builder.ipDiscovery
    public val kmsKeyId: String? = builder.kmsKeyId
    public val maintenanceWindow: String? = builder.maintenanceWindow
    public val multiRegionClusterName: String? = builder.multiRegionClusterName
    public val name: String? = builder.name
    public val networkType: NetworkType? = builder.networkType
    public val nodeType: String? = builder.nodeType
    /**
     * numberOfShards and snapshotRetentionLimit are plain nullable Ints with no range check here,
     * so any Int, including zero or a negative value, is stored as given.
     */
    public val numberOfShards: Int? = builder.numberOfShards
    public val parameterGroupName: String? = builder.parameterGroupName
    public val parameterGroupStatus: String? = builder.parameterGroupStatus
    public val pendingUpdates: ClusterPendingUpdates? = builder.pendingUpdates
    public val securityGroups: List<SecurityGroupMembership>? = builder.securityGroups
    public val shards: List<Shard>? = builder.shards
    public val snapshotRetentionLimit: Int? = builder.snapshotRetentionLimit
    public val snapshotWindow: String? = builder.snapshotWindow
    public val snsTopicArn: String? = builder.snsTopicArn
    public val snsTopicStatus: String? = builder.snsTopicStatus
    public val status: String? = builder.status
    public val subnetGroupName: String? = builder.subnetGroupName
    public val tlsEnabled: Boolean? = builder.tlsEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Cluster = Builder().apply(block).build()
    }

    /**
     * Prints every property, nested objects through their own toString, with commas between them
     * and none after the last. An empty instance gives
     * Cluster(aclName=null,arn=null,...,tlsEnabled=null), and no value is masked, so kmsKeyId and
     * arn appear as stored.
     */
    override fun toString(): String = buildString {
        append("Cluster(")
        append("aclName=$aclName,")
        append("arn=$arn,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("availabilityMode=$availabilityMode,")
        append("clusterEndpoint=$clusterEndpoint,")
        append("dataTiering=$dataTiering,")
        append("description=$description,")
        append("engine=$engine,")
        append("enginePatchVersion=$enginePatchVersion,")
        append("engineVersion=$engineVersion,")
        append("ipDiscovery=$ipDiscovery,")
        append("kmsKeyId=$kmsKeyId,")
        append("maintenanceWindow=$maintenanceWindow,")
        append("multiRegionClusterName=$multiRegionClusterName,")
        append("name=$name,")
        append("networkType=$networkType,")
        append("nodeType=$nodeType,")
        append("numberOfShards=$numberOfShards,")
        append("parameterGroupName=$parameterGroupName,")
        append("parameterGroupStatus=$parameterGroupStatus,")
        append("pendingUpdates=$pendingUpdates,")
        append("securityGroups=$securityGroups,")
        append("shards=$shards,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("snapshotWindow=$snapshotWindow,")
        append("snsTopicArn=$snsTopicArn,")
        append("snsTopicStatus=$snsTopicStatus,")
        append("status=$status,")
        append("subnetGroupName=$subnetGroupName,")
        append("tlsEnabled=$tlsEnabled")
        append(")")
    }

    /**
     * Folds the properties in declaration order as result = 31 * result + h, where null gives h =
     * 0 and Int arithmetic wraps on overflow. Reordering these lines changes every hash, but equal
     * objects still hash alike because equals compares the same fields.
     */
    override fun hashCode(): Int {
        var result = aclName?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (availabilityMode?.hashCode() ?: 0)
        result = 31 * result + (clusterEndpoint?.hashCode() ?: 0)
        result = 31 * result + (dataTiering?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (enginePatchVersion?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (ipDiscovery?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (maintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (multiRegionClusterName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        // The Int itself serves as its hash, so numberOfShards = 3 adds 3 at this step and null
        // adds 0. Null and 0 therefore look the same to the hash, though not to equals.
        result = 31 * result + (numberOfShards ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupStatus?.hashCode() ?: 0)
        result = 31 * result + (pendingUpdates?.hashCode() ?: 0)
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (shards?.hashCode() ?: 0)
        result = 31 * result + (snapshotRetentionLimit ?: 0)
        result = 31 * result + (snapshotWindow?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn?.hashCode() ?: 0)
        result = 31 * result + (snsTopicStatus?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (tlsEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Anything that is not a Cluster returns false here, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as Cluster

        // Compares field by field in declaration order and stops at the first difference. == on
        // nullables treats two nulls as equal and null against a value as different.
        if (aclName != other.aclName) return false
        if (arn != other.arn) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (availabilityMode != other.availabilityMode) return false
        if (clusterEndpoint != other.clusterEndpoint) return false
        if (dataTiering != other.dataTiering) return false
        if (description != other.description) return false
        if (engine != other.engine) return false
        if (enginePatchVersion != other.enginePatchVersion) return false
        if (engineVersion != other.engineVersion) return false
        if (ipDiscovery != other.ipDiscovery) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (maintenanceWindow != other.maintenanceWindow) return false
        if (multiRegionClusterName != other.multiRegionClusterName) return false
        if (name != other.name) return false
        if (networkType != other.networkType) return false
        if (nodeType != other.nodeType) return false
        if (numberOfShards != other.numberOfShards) return false
        if (parameterGroupName != other.parameterGroupName) return false
        if (parameterGroupStatus != other.parameterGroupStatus) return false
        if (pendingUpdates != other.pendingUpdates) return false
        if (securityGroups != other.securityGroups) return false
        // Lists are compared by List equality, element by element, so the same shards in another
        // order make two clusters unequal.
        if (shards != other.shards) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (snapshotWindow != other.snapshotWindow) return false
        if (snsTopicArn != other.snsTopicArn) return false
        if (snsTopicStatus != other.snsTopicStatus) return false
        if (status != other.status) return false
        if (subnetGroupName != other.subnetGroupName) return false
        if (tlsEnabled != other.tlsEnabled) return false

        return true
    }

    /**
     * The builder starts with all thirty current values, so cluster.copy { status = "x" } changes
     * status and keeps the other twenty-nine. With the default empty block, the result equals the
     * original but is a separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): Cluster = Builder(this).apply(block).build()

    /**
     * Mutable counterpart of Cluster with one var per property, all null at first. build imposes
     * no required fields, so an untouched builder still yields an object.
     */
    @SdkDsl
    public class Builder {
        public var aclName: String? = null
        public var arn: String? = null
        public var autoMinorVersionUpgrade: Boolean? = null
        public var availabilityMode: AzStatus? = null
        public var clusterEndpoint: Endpoint? = null
        public var dataTiering: DataTieringStatus? = null
        public var description: String? = null
        public var engine: String? = null
        public var enginePatchVersion: String? = null
        public var engineVersion: String? = null
        public var ipDiscovery: IpDiscovery? = null
        public var kmsKeyId: String? = null
        public var maintenanceWindow: String? = null
        public var multiRegionClusterName: String? = null
        public var name: String? = null
        public var networkType: NetworkType? = null
        public var nodeType: String? = null
        public var numberOfShards: Int? = null
        public var parameterGroupName: String? = null
        public var parameterGroupStatus: String? = null
        public var pendingUpdates: ClusterPendingUpdates? = null
        public var securityGroups: List<SecurityGroupMembership>? = null
        public var shards: List<Shard>? = null
        public var snapshotRetentionLimit: Int? = null
        public var snapshotWindow: String? = null
        public var snsTopicArn: String? = null
        public var snsTopicStatus: String? = null
        public var status: String? = null
        public var subnetGroupName: String? = null
        public var tlsEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        // Assigns references only, so the copy and the original share the same lists, Endpoint and
        // ClusterPendingUpdates objects rather than duplicates of them.
        @PublishedApi
        internal constructor(x: Cluster) : this() {
            this.aclName = x.aclName
            this.arn = x.arn
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.availabilityMode = x.availabilityMode
            this.clusterEndpoint = x.clusterEndpoint
            this.dataTiering = x.dataTiering
            this.description = x.description
            this.engine = x.engine
            this.enginePatchVersion = x.enginePatchVersion
            this.engineVersion = x.engineVersion
            this.ipDiscovery = x.ipDiscovery
            this.kmsKeyId = x.kmsKeyId
            this.maintenanceWindow = x.maintenanceWindow
            this.multiRegionClusterName = x.multiRegionClusterName
            this.name = x.name
            this.networkType = x.networkType
            this.nodeType = x.nodeType
            this.numberOfShards = x.numberOfShards
            this.parameterGroupName = x.parameterGroupName
            this.parameterGroupStatus = x.parameterGroupStatus
            this.pendingUpdates = x.pendingUpdates
            this.securityGroups = x.securityGroups
            this.shards = x.shards
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.snapshotWindow = x.snapshotWindow
            this.snsTopicArn = x.snsTopicArn
            this.snsTopicStatus = x.snsTopicStatus
            this.status = x.status
            this.subnetGroupName = x.subnetGroupName
            this.tlsEnabled = x.tlsEnabled
        }

        // Passes the builder itself to the private constructor, which snapshots each field at that
        // moment.
        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        // Replaces clusterEndpoint with a new Endpoint built from an empty builder, and nothing
        // from the previous value is kept. After copy, calling this with a block that sets one
        // property therefore drops every other property of the old endpoint.
        public fun clusterEndpoint(block: Endpoint.Builder.() -> Unit) {
            this.clusterEndpoint = Endpoint.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule for pendingUpdates: fields the block leaves
        // unset become null even if the previous ClusterPendingUpdates had them.
        public fun pendingUpdates(block: ClusterPendingUpdates.Builder.() -> Unit) {
            this.pendingUpdates = ClusterPendingUpdates.Builder().apply(block).build()
        }

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
