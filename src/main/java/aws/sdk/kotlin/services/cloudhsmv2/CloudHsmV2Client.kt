/*
 * Declares the public surface for calling CloudHSM v2: eleven suspend operations, each taking one
 * request model and returning its response model, plus the config they run with. The companion's
 * invoke turns a configuration block into a Config and passes it to DefaultCloudHsmV2Client, so
 * callers never name the implementation. The interface extends Closeable, so whoever creates a
 * client should close it once no more calls are needed.
 */
package aws.sdk.kotlin.services.cloudhsmv2

import aws.sdk.kotlin.services.cloudhsmv2.model.CreateHsmRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.CreateHsmResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteBackupRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteBackupResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteClusterRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteClusterResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteHsmRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteHsmResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteResourcePolicyResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeBackupsRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeBackupsResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeClustersRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeClustersResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.InitializeClusterRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.InitializeClusterResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.ListTagsRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.ListTagsResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyBackupAttributesRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyBackupAttributesResponse
import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyClusterRequest
import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyClusterResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for CloudHSM v2. Create it with a block that sets its [Config], e.g.
 * `CloudHsmV2Client { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface CloudHsmV2Client : Closeable {
    /**
     * Read-only from the caller's side. The implementation keeps the instance it was constructed
     * with.
     */
    public val config: Config

    public companion object {
        /**
         * Each call creates a fresh Builder, lets the block mutate it, then runs build() once, so
         * two invocations never share builder state.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): CloudHsmV2Client =
            DefaultCloudHsmV2Client(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means a Config can only come from Builder.build(). This class adds
     * no settings beyond those inherited from SdkClientConfig.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Reads the builder's current values at the moment it is called, so later changes to
             * the same builder are not seen by this Config.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Every operation suspends and so must be called from a coroutine. Errors come back as thrown
     * exceptions, not as values.
     */
    public suspend fun createHsm(input: CreateHsmRequest): CreateHsmResponse
    public suspend fun deleteBackup(input: DeleteBackupRequest): DeleteBackupResponse
    public suspend fun deleteCluster(input: DeleteClusterRequest): DeleteClusterResponse
    public suspend fun deleteHsm(input: DeleteHsmRequest): DeleteHsmResponse
    public suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse
    public suspend fun describeBackups(input: DescribeBackupsRequest): DescribeBackupsResponse
    public suspend fun describeClusters(input: DescribeClustersRequest): DescribeClustersResponse
    public suspend fun initializeCluster(input: InitializeClusterRequest): InitializeClusterResponse
    public suspend fun listTags(input: ListTagsRequest): ListTagsResponse
    public suspend fun modifyBackupAttributes(input: ModifyBackupAttributesRequest): ModifyBackupAttributesResponse
    public suspend fun modifyCluster(input: ModifyClusterRequest): ModifyClusterResponse
}
