/*
 * Implements each CloudHSM v2 operation by handing the request to one shared SdkOperationRunner,
 * together with the operation's name and a newly made serializer and deserializer. The runner is
 * built once from the client's config and lives as long as the client, and close() passes straight
 * through to it. Every method has the same shape, so a new operation needs a matching serializer,
 * a matching deserializer and one call line here.
 */
package aws.sdk.kotlin.services.cloudhsmv2

import aws.sdk.kotlin.services.cloudhsmv2.model.*
import aws.sdk.kotlin.services.cloudhsmv2.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "cloudhsm". */
internal class DefaultCloudHsmV2Client(override val config: CloudHsmV2Client.Config) : CloudHsmV2Client {
    /**
     * The signing name "cloudhsm" and the endpoint prefix "cloudhsmv2" differ. Each is therefore
     * passed separately rather than derived from the other.
     */
    private val runner = SdkOperationRunner(config, signingName = "cloudhsm", endpointPrefix = "cloudhsmv2")

    /**
     * The name string must match the operation its serializer and deserializer belong to. A new
     * pair is constructed on every call, so no instance is reused across requests.
     */
    override suspend fun createHsm(input: CreateHsmRequest): CreateHsmResponse =
        runner.call("CreateHsm", input, CreateHsmOperationSerializer(), CreateHsmOperationDeserializer())

    override suspend fun deleteBackup(input: DeleteBackupRequest): DeleteBackupResponse =
        runner.call("DeleteBackup", input, DeleteBackupOperationSerializer(), DeleteBackupOperationDeserializer())

    override suspend fun deleteCluster(input: DeleteClusterRequest): DeleteClusterResponse =
        runner.call("DeleteCluster", input, DeleteClusterOperationSerializer(), DeleteClusterOperationDeserializer())

    override suspend fun deleteHsm(input: DeleteHsmRequest): DeleteHsmResponse =
        runner.call("DeleteHsm", input, DeleteHsmOperationSerializer(), DeleteHsmOperationDeserializer())

    override suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse =
        runner.call("DeleteResourcePolicy", input, DeleteResourcePolicyOperationSerializer(), DeleteResourcePolicyOperationDeserializer())

    override suspend fun describeBackups(input: DescribeBackupsRequest): DescribeBackupsResponse =
        runner.call("DescribeBackups", input, DescribeBackupsOperationSerializer(), DescribeBackupsOperationDeserializer())

    override suspend fun describeClusters(input: DescribeClustersRequest): DescribeClustersResponse =
        runner.call("DescribeClusters", input, DescribeClustersOperationSerializer(), DescribeClustersOperationDeserializer())

    override suspend fun initializeCluster(input: InitializeClusterRequest): InitializeClusterResponse =
        runner.call("InitializeCluster", input, InitializeClusterOperationSerializer(), InitializeClusterOperationDeserializer())

    override suspend fun listTags(input: ListTagsRequest): ListTagsResponse =
        runner.call("ListTags", input, ListTagsOperationSerializer(), ListTagsOperationDeserializer())

    override suspend fun modifyBackupAttributes(input: ModifyBackupAttributesRequest): ModifyBackupAttributesResponse =
        runner.call("ModifyBackupAttributes", input, ModifyBackupAttributesOperationSerializer(), ModifyBackupAttributesOperationDeserializer())

    override suspend fun modifyCluster(input: ModifyClusterRequest): ModifyClusterResponse =
        runner.call("ModifyCluster", input, ModifyClusterOperationSerializer(), ModifyClusterOperationDeserializer())

    /**
     * Closes the runner that every operation above sends its requests through.
     */
    override fun close(): Unit = runner.close()
}
