/*
 * Defines the MemoryDB client contract that callers program against. The companion invoke runs a
 * configuration block on a Config.Builder, builds a Config from it and passes that Config to
 * DefaultMemoryDbClient. After that, every operation is a suspending method that takes one request
 * model and returns the response model of the same name. Config can only be made through its
 * Builder, so all settings are fixed before any client exists. The interface extends Closeable, so
 * whoever creates a client owns it and should close it when finished, for example inside use { }.
 */
package aws.sdk.kotlin.services.memorydb

import aws.sdk.kotlin.services.memorydb.model.BatchUpdateClusterRequest
import aws.sdk.kotlin.services.memorydb.model.BatchUpdateClusterResponse
import aws.sdk.kotlin.services.memorydb.model.CopySnapshotRequest
import aws.sdk.kotlin.services.memorydb.model.CopySnapshotResponse
import aws.sdk.kotlin.services.memorydb.model.CreateAclRequest
import aws.sdk.kotlin.services.memorydb.model.CreateAclResponse
import aws.sdk.kotlin.services.memorydb.model.CreateClusterRequest
import aws.sdk.kotlin.services.memorydb.model.CreateClusterResponse
import aws.sdk.kotlin.services.memorydb.model.CreateMultiRegionClusterRequest
import aws.sdk.kotlin.services.memorydb.model.CreateMultiRegionClusterResponse
import aws.sdk.kotlin.services.memorydb.model.CreateParameterGroupRequest
import aws.sdk.kotlin.services.memorydb.model.CreateParameterGroupResponse
import aws.sdk.kotlin.services.memorydb.model.CreateSnapshotRequest
import aws.sdk.kotlin.services.memorydb.model.CreateSnapshotResponse
import aws.sdk.kotlin.services.memorydb.model.CreateSubnetGroupRequest
import aws.sdk.kotlin.services.memorydb.model.CreateSubnetGroupResponse
import aws.sdk.kotlin.services.memorydb.model.CreateUserRequest
import aws.sdk.kotlin.services.memorydb.model.CreateUserResponse
import aws.sdk.kotlin.services.memorydb.model.DeleteAclRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteAclResponse
import aws.sdk.kotlin.services.memorydb.model.DeleteClusterRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteClusterResponse
import aws.sdk.kotlin.services.memorydb.model.DeleteParameterGroupRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteParameterGroupResponse
import aws.sdk.kotlin.services.memorydb.model.DeleteSnapshotRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteSnapshotResponse
import aws.sdk.kotlin.services.memorydb.model.DeleteSubnetGroupRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteSubnetGroupResponse
import aws.sdk.kotlin.services.memorydb.model.DeleteUserRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteUserResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeAclsRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeAclsResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeClustersRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeClustersResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeEventsRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeEventsResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionClustersRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionClustersResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParameterGroupsRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParameterGroupsResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParametersRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParametersResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeParameterGroupsRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeParameterGroupsResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeParametersRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeParametersResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeReservedNodesOfferingsRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeReservedNodesOfferingsResponse
import aws.sdk.kotlin.services.memorydb.model.DescribeUsersRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse
import aws.sdk.kotlin.services.memorydb.model.FailoverShardRequest
import aws.sdk.kotlin.services.memorydb.model.FailoverShardResponse
import aws.sdk.kotlin.services.memorydb.model.ListAllowedMultiRegionClusterUpdatesRequest
import aws.sdk.kotlin.services.memorydb.model.ListAllowedMultiRegionClusterUpdatesResponse
import aws.sdk.kotlin.services.memorydb.model.ListAllowedNodeTypeUpdatesRequest
import aws.sdk.kotlin.services.memorydb.model.ListAllowedNodeTypeUpdatesResponse
import aws.sdk.kotlin.services.memorydb.model.ListTagsRequest
import aws.sdk.kotlin.services.memorydb.model.ListTagsResponse
import aws.sdk.kotlin.services.memorydb.model.PurchaseReservedNodesOfferingRequest
import aws.sdk.kotlin.services.memorydb.model.PurchaseReservedNodesOfferingResponse
import aws.sdk.kotlin.services.memorydb.model.ResetParameterGroupRequest
import aws.sdk.kotlin.services.memorydb.model.ResetParameterGroupResponse
import aws.sdk.kotlin.services.memorydb.model.UntagResourceRequest
import aws.sdk.kotlin.services.memorydb.model.UntagResourceResponse
import aws.sdk.kotlin.services.memorydb.model.UpdateAclRequest
import aws.sdk.kotlin.services.memorydb.model.UpdateAclResponse
import aws.sdk.kotlin.services.memorydb.model.UpdateClusterRequest
import aws.sdk.kotlin.services.memorydb.model.UpdateClusterResponse
import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupRequest
import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupResponse
import aws.sdk.kotlin.services.memorydb.model.UpdateSubnetGroupRequest
import aws.sdk.kotlin.services.memorydb.model.UpdateSubnetGroupResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for MemoryDB. Create it with a block that sets its [Config], e.g.
 * `MemoryDbClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface MemoryDbClient : Closeable {
    /**
     * The Config this client was created with. It is a val with no setter in the interface, so
     * callers can read the settings through it but cannot replace the object.
     */
    public val config: Config

    public companion object {
        /**
         * The block runs once, on a Builder that is local to this call, and then build() is
         * called. The builder is never returned, so code after this call has no handle on it and
         * cannot change the settings the client received. If the block or build() throws, no
         * client has been constructed and there is nothing to close.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): MemoryDbClient =
            DefaultMemoryDbClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means Builder.build() is the only way to get a Config. Every setting
     * comes from SdkClientConfig and its Builder, which this class extends without adding fields
     * of its own.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Declares nothing except build(), so everything a caller can set inside the invoke block
         * is inherited from SdkClientConfig.Builder.
         */
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Each call passes the builder's current state to a new Config, so two calls give two
             * separate Config objects. A builder changed between the two calls yields configs that
             * differ.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Every operation here has the same shape: it is a suspend function, so it must be called from
     * a coroutine or another suspend function, and it takes exactly one request model and returns
     * its paired response. Requests are built with their own DSL, e.g.
     * batchUpdateCluster(BatchUpdateClusterRequest { clusterNames = listOf("a", "b") }). Both
     * fields of that request are nullable, so the compiler does not force either one to be set
     * before the call.
     */
    public suspend fun batchUpdateCluster(input: BatchUpdateClusterRequest): BatchUpdateClusterResponse
    public suspend fun copySnapshot(input: CopySnapshotRequest): CopySnapshotResponse
    public suspend fun createAcl(input: CreateAclRequest): CreateAclResponse
    public suspend fun createCluster(input: CreateClusterRequest): CreateClusterResponse
    public suspend fun createMultiRegionCluster(input: CreateMultiRegionClusterRequest): CreateMultiRegionClusterResponse
    public suspend fun createParameterGroup(input: CreateParameterGroupRequest): CreateParameterGroupResponse
    public suspend fun createSnapshot(input: CreateSnapshotRequest): CreateSnapshotResponse
    public suspend fun createSubnetGroup(input: CreateSubnetGroupRequest): CreateSubnetGroupResponse
    public suspend fun createUser(input: CreateUserRequest): CreateUserResponse
    /**
     * Each method has its own request and response types, so no model is shared between two
     * operations. Adding a field to one request therefore leaves every other signature unchanged.
     */
    public suspend fun deleteAcl(input: DeleteAclRequest): DeleteAclResponse
    public suspend fun deleteCluster(input: DeleteClusterRequest): DeleteClusterResponse
    public suspend fun deleteParameterGroup(input: DeleteParameterGroupRequest): DeleteParameterGroupResponse
    public suspend fun deleteSnapshot(input: DeleteSnapshotRequest): DeleteSnapshotResponse
    public suspend fun deleteSubnetGroup(input: DeleteSubnetGroupRequest): DeleteSubnetGroupResponse
    public suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse
    /**
     * None of these methods take extra parameters. Any options a call supports are carried in
     * fields of its request model.
     */
    public suspend fun describeAcls(input: DescribeAclsRequest): DescribeAclsResponse
    public suspend fun describeClusters(input: DescribeClustersRequest): DescribeClustersResponse
    public suspend fun describeEngineVersions(input: DescribeEngineVersionsRequest): DescribeEngineVersionsResponse
    public suspend fun describeEvents(input: DescribeEventsRequest): DescribeEventsResponse
    public suspend fun describeMultiRegionClusters(input: DescribeMultiRegionClustersRequest): DescribeMultiRegionClustersResponse
    public suspend fun describeMultiRegionParameterGroups(input: DescribeMultiRegionParameterGroupsRequest): DescribeMultiRegionParameterGroupsResponse
    public suspend fun describeMultiRegionParameters(input: DescribeMultiRegionParametersRequest): DescribeMultiRegionParametersResponse
    public suspend fun describeParameterGroups(input: DescribeParameterGroupsRequest): DescribeParameterGroupsResponse
    public suspend fun describeParameters(input: DescribeParametersRequest): DescribeParametersResponse
    public suspend fun describeReservedNodesOfferings(input: DescribeReservedNodesOfferingsRequest): DescribeReservedNodesOfferingsResponse
    public suspend fun describeUsers(input: DescribeUsersRequest): DescribeUsersResponse
    public suspend fun failoverShard(input: FailoverShardRequest): FailoverShardResponse
    public suspend fun listAllowedMultiRegionClusterUpdates(input: ListAllowedMultiRegionClusterUpdatesRequest): ListAllowedMultiRegionClusterUpdatesResponse
    public suspend fun listAllowedNodeTypeUpdates(input: ListAllowedNodeTypeUpdatesRequest): ListAllowedNodeTypeUpdatesResponse
    public suspend fun listTags(input: ListTagsRequest): ListTagsResponse
    public suspend fun purchaseReservedNodesOffering(input: PurchaseReservedNodesOfferingRequest): PurchaseReservedNodesOfferingResponse
    public suspend fun resetParameterGroup(input: ResetParameterGroupRequest): ResetParameterGroupResponse
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    public suspend fun updateAcl(input: UpdateAclRequest): UpdateAclResponse
    public suspend fun updateCluster(input: UpdateClusterRequest): UpdateClusterResponse
    public suspend fun updateParameterGroup(input: UpdateParameterGroupRequest): UpdateParameterGroupResponse
    public suspend fun updateSubnetGroup(input: UpdateSubnetGroupRequest): UpdateSubnetGroupResponse
}
