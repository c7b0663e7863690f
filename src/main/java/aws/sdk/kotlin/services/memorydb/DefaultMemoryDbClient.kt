/*
 * Implements the MemoryDB client interface by sending every operation through one
 * SdkOperationRunner built from the client's config. Each method passes the runner an operation
 * name string, the request exactly as received, and a new serializer and deserializer instance for
 * that operation. It then returns what runner.call yields. The runner is the only state the
 * methods share, and no serializer or deserializer outlives its call. close hands off to that same
 * runner, so calls made after close still go to the closed runner.
 */
package aws.sdk.kotlin.services.memorydb

import aws.sdk.kotlin.services.memorydb.model.*
import aws.sdk.kotlin.services.memorydb.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "memorydb". */
internal class DefaultMemoryDbClient(override val config: MemoryDbClient.Config) : MemoryDbClient {
    /**
     * Created once per client, with the signing name "memorydb" and the endpoint prefix
     * "memory-db" given as separate strings. Every method below reuses this instance.
     */
    private val runner = SdkOperationRunner(config, signingName = "memorydb", endpointPrefix = "memory-db")

    /**
     * Every method follows this pattern: operation name, unchanged input, then a fresh serializer
     * and deserializer built for this call alone. Concurrent calls therefore never share serde
     * objects.
     */
    override suspend fun batchUpdateCluster(input: BatchUpdateClusterRequest): BatchUpdateClusterResponse =
        runner.call("BatchUpdateCluster", input, BatchUpdateClusterOperationSerializer(), BatchUpdateClusterOperationDeserializer())

    override suspend fun copySnapshot(input: CopySnapshotRequest): CopySnapshotResponse =
        runner.call("CopySnapshot", input, CopySnapshotOperationSerializer(), CopySnapshotOperationDeserializer())

    /**
     * The name string is "CreateACL" with ACL in capitals, matching the CreateACL serializer
     * classes, while the method and model types spell it Acl.
     */
    override suspend fun createAcl(input: CreateAclRequest): CreateAclResponse =
        runner.call("CreateACL", input, CreateACLOperationSerializer(), CreateACLOperationDeserializer())

    override suspend fun createCluster(input: CreateClusterRequest): CreateClusterResponse =
        runner.call("CreateCluster", input, CreateClusterOperationSerializer(), CreateClusterOperationDeserializer())

    override suspend fun createMultiRegionCluster(input: CreateMultiRegionClusterRequest): CreateMultiRegionClusterResponse =
        runner.call("CreateMultiRegionCluster", input, CreateMultiRegionClusterOperationSerializer(), CreateMultiRegionClusterOperationDeserializer())

    override suspend fun createParameterGroup(input: CreateParameterGroupRequest): CreateParameterGroupResponse =
        runner.call("CreateParameterGroup", input, CreateParameterGroupOperationSerializer(), CreateParameterGroupOperationDeserializer())

    override suspend fun createSnapshot(input: CreateSnapshotRequest): CreateSnapshotResponse =
        runner.call("CreateSnapshot", input, CreateSnapshotOperationSerializer(), CreateSnapshotOperationDeserializer())

    override suspend fun createSubnetGroup(input: CreateSubnetGroupRequest): CreateSubnetGroupResponse =
        runner.call("CreateSubnetGroup", input, CreateSubnetGroupOperationSerializer(), CreateSubnetGroupOperationDeserializer())

    override suspend fun createUser(input: CreateUserRequest): CreateUserResponse =
        runner.call("CreateUser", input, CreateUserOperationSerializer(), CreateUserOperationDeserializer())

    /**
     * Same ACL capitalization as createAcl: DeleteACL in the name and serde classes, Acl in the
     * method and types.
     */
    override suspend fun deleteAcl(input: DeleteAclRequest): DeleteAclResponse =
        runner.call("DeleteACL", input, DeleteACLOperationSerializer(), DeleteACLOperationDeserializer())

    /**
     * Returns the DeleteClusterResponse from runner.call as is; nothing here inspects or changes
     * it.
     */
    override suspend fun deleteCluster(input: DeleteClusterRequest): DeleteClusterResponse =
        runner.call("DeleteCluster", input, DeleteClusterOperationSerializer(), DeleteClusterOperationDeserializer())

    override suspend fun deleteParameterGroup(input: DeleteParameterGroupRequest): DeleteParameterGroupResponse =
        runner.call("DeleteParameterGroup", input, DeleteParameterGroupOperationSerializer(), DeleteParameterGroupOperationDeserializer())

    override suspend fun deleteSnapshot(input: DeleteSnapshotRequest): DeleteSnapshotResponse =
        runner.call("DeleteSnapshot", input, DeleteSnapshotOperationSerializer(), DeleteSnapshotOperationDeserializer())

    override suspend fun deleteSubnetGroup(input: DeleteSubnetGroupRequest): DeleteSubnetGroupResponse =
        runner.call("DeleteSubnetGroup", input, DeleteSubnetGroupOperationSerializer(), DeleteSubnetGroupOperationDeserializer())

    override suspend fun deleteUser(input: DeleteUserRequest): DeleteUserResponse =
        runner.call("DeleteUser", input, DeleteUserOperationSerializer(), DeleteUserOperationDeserializer())

    /**
     * Plural form: "DescribeACLs" keeps ACL capitalized and adds a lowercase s, matching
     * DescribeACLsOperationSerializer.
     */
    override suspend fun describeAcls(input: DescribeAclsRequest): DescribeAclsResponse =
        runner.call("DescribeACLs", input, DescribeACLsOperationSerializer(), DescribeACLsOperationDeserializer())

    override suspend fun describeClusters(input: DescribeClustersRequest): DescribeClustersResponse =
        runner.call("DescribeClusters", input, DescribeClustersOperationSerializer(), DescribeClustersOperationDeserializer())

    /**
     * The request object is handed over as received; this client adds no defaults or extra fields
     * to it.
     */
    override suspend fun describeEngineVersions(input: DescribeEngineVersionsRequest): DescribeEngineVersionsResponse =
        runner.call("DescribeEngineVersions", input, DescribeEngineVersionsOperationSerializer(), DescribeEngineVersionsOperationDeserializer())

    override suspend fun describeEvents(input: DescribeEventsRequest): DescribeEventsResponse =
        runner.call("DescribeEvents", input, DescribeEventsOperationSerializer(), DescribeEventsOperationDeserializer())

    /**
     * For example, describeMultiRegionClusters(input) becomes
     * runner.call("DescribeMultiRegionClusters", input,
     * DescribeMultiRegionClustersOperationSerializer(),
     * DescribeMultiRegionClustersOperationDeserializer()).
     */
    override suspend fun describeMultiRegionClusters(input: DescribeMultiRegionClustersRequest): DescribeMultiRegionClustersResponse =
        runner.call("DescribeMultiRegionClusters", input, DescribeMultiRegionClustersOperationSerializer(), DescribeMultiRegionClustersOperationDeserializer())

    override suspend fun describeMultiRegionParameterGroups(input: DescribeMultiRegionParameterGroupsRequest): DescribeMultiRegionParameterGroupsResponse =
        runner.call("DescribeMultiRegionParameterGroups", input, DescribeMultiRegionParameterGroupsOperationSerializer(), DescribeMultiRegionParameterGroupsOperationDeserializer())

    override suspend fun describeMultiRegionParameters(input: DescribeMultiRegionParametersRequest): DescribeMultiRegionParametersResponse =
        runner.call("DescribeMultiRegionParameters", input, DescribeMultiRegionParametersOperationSerializer(), DescribeMultiRegionParametersOperationDeserializer())

    /**
     * describeParameterGroups and describeMultiRegionParameterGroups are separate operations, each
     * with its own name string and serde pair.
     */
    override suspend fun describeParameterGroups(input: DescribeParameterGroupsRequest): DescribeParameterGroupsResponse =
        runner.call("DescribeParameterGroups", input, DescribeParameterGroupsOperationSerializer(), DescribeParameterGroupsOperationDeserializer())

    override suspend fun describeParameters(input: DescribeParametersRequest): DescribeParametersResponse =
        runner.call("DescribeParameters", input, DescribeParametersOperationSerializer(), DescribeParametersOperationDeserializer())

    override suspend fun describeReservedNodesOfferings(input: DescribeReservedNodesOfferingsRequest): DescribeReservedNodesOfferingsResponse =
        runner.call("DescribeReservedNodesOfferings", input, DescribeReservedNodesOfferingsOperationSerializer(), DescribeReservedNodesOfferingsOperationDeserializer())

    override suspend fun describeUsers(input: DescribeUsersRequest): DescribeUsersResponse =
        runner.call("DescribeUsers", input, DescribeUsersOperationSerializer(), DescribeUsersOperationDeserializer())

    /**
     * Errors from runner.call are not caught here, so any exception it throws reaches the caller
     * of failoverShard directly.
     */
    override suspend fun failoverShard(input: FailoverShardRequest): FailoverShardResponse =
        runner.call("FailoverShard", input, FailoverShardOperationSerializer(), FailoverShardOperationDeserializer())

    /**
     * listAllowedMultiRegionClusterUpdates and listAllowedNodeTypeUpdates each get their own name
     * string and serde pair; they share nothing beyond the runner.
     */
    override suspend fun listAllowedMultiRegionClusterUpdates(input: ListAllowedMultiRegionClusterUpdatesRequest): ListAllowedMultiRegionClusterUpdatesResponse =
        runner.call("ListAllowedMultiRegionClusterUpdates", input, ListAllowedMultiRegionClusterUpdatesOperationSerializer(), ListAllowedMultiRegionClusterUpdatesOperationDeserializer())

    override suspend fun listAllowedNodeTypeUpdates(input: ListAllowedNodeTypeUpdatesRequest): ListAllowedNodeTypeUpdatesResponse =
        runner.call("ListAllowedNodeTypeUpdates", input, ListAllowedNodeTypeUpdatesOperationSerializer(), ListAllowedNodeTypeUpdatesOperationDeserializer())

    /**
     * Each method has an expression body, so its result is exactly runner.call's return value with
     * no wrapping.
     */
    override suspend fun listTags(input: ListTagsRequest): ListTagsResponse =
        runner.call("ListTags", input, ListTagsOperationSerializer(), ListTagsOperationDeserializer())

    /**
     * Every method here, including this one, is suspend, so it can only be invoked from a
     * coroutine or another suspend function.
     */
    override suspend fun purchaseReservedNodesOffering(input: PurchaseReservedNodesOfferingRequest): PurchaseReservedNodesOfferingResponse =
        runner.call("PurchaseReservedNodesOffering", input, PurchaseReservedNodesOfferingOperationSerializer(), PurchaseReservedNodesOfferingOperationDeserializer())

    /**
     * resetParameterGroup and updateParameterGroup both act on parameter groups but use separate
     * operation names and serde classes; neither reuses the other's serializer.
     */
    override suspend fun resetParameterGroup(input: ResetParameterGroupRequest): ResetParameterGroupResponse =
        runner.call("ResetParameterGroup", input, ResetParameterGroupOperationSerializer(), ResetParameterGroupOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        runner.call("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * UpdateACL follows the same uppercase ACL naming as the other ACL operations.
     */
    override suspend fun updateAcl(input: UpdateAclRequest): UpdateAclResponse =
        runner.call("UpdateACL", input, UpdateACLOperationSerializer(), UpdateACLOperationDeserializer())

    override suspend fun updateCluster(input: UpdateClusterRequest): UpdateClusterResponse =
        runner.call("UpdateCluster", input, UpdateClusterOperationSerializer(), UpdateClusterOperationDeserializer())

    override suspend fun updateParameterGroup(input: UpdateParameterGroupRequest): UpdateParameterGroupResponse =
        runner.call("UpdateParameterGroup", input, UpdateParameterGroupOperationSerializer(), UpdateParameterGroupOperationDeserializer())

    /**
     * As in every method here, a new pair of UpdateSubnetGroup serde objects is allocated on each
     * call and dropped after it.
     */
    override suspend fun updateSubnetGroup(input: UpdateSubnetGroupRequest): UpdateSubnetGroupResponse =
        runner.call("UpdateSubnetGroup", input, UpdateSubnetGroupOperationSerializer(), UpdateSubnetGroupOperationDeserializer())

    /**
     * Closes the single shared runner. Since every method uses that runner, calls made after close
     * go to a closed runner.
     */
    override fun close(): Unit = runner.close()
}
