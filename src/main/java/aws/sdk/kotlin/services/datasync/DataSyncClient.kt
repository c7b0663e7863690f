/*
 * Declares the public DataSync client surface: a Config built from SdkClientConfig's builder, a
 * companion invoke that turns a configuration block into a DefaultDataSyncClient, and one
 * suspending call per operation. Each call takes its request type and returns its response type. A
 * caller builds the client, makes calls from coroutines, and closes it when done. The interface
 * extends Closeable, and the default client's close shuts its operation runner. Config has a
 * private constructor, so it is made through Builder.build.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobResponse
import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreResponse
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOntapRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOntapResponse
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOpenZfsRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOpenZfsResponse
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxWindowsRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxWindowsResponse
import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request
import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Response
import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbResponse
import aws.sdk.kotlin.services.datasync.model.CreateTaskRequest
import aws.sdk.kotlin.services.datasync.model.CreateTaskResponse
import aws.sdk.kotlin.services.datasync.model.DeleteAgentRequest
import aws.sdk.kotlin.services.datasync.model.DeleteAgentResponse
import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.sdk.kotlin.services.datasync.model.DeleteLocationResponse
import aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest
import aws.sdk.kotlin.services.datasync.model.DeleteTaskResponse
import aws.sdk.kotlin.services.datasync.model.DescribeAgentRequest
import aws.sdk.kotlin.services.datasync.model.DescribeAgentResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationAzureBlobRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationAzureBlobResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageResponse
import aws.sdk.kotlin.services.datasync.model.DescribeTaskRequest
import aws.sdk.kotlin.services.datasync.model.DescribeTaskResponse
import aws.sdk.kotlin.services.datasync.model.ListAgentsRequest
import aws.sdk.kotlin.services.datasync.model.ListAgentsResponse
import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
import aws.sdk.kotlin.services.datasync.model.ListLocationsResponse
import aws.sdk.kotlin.services.datasync.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.datasync.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.datasync.model.ListTaskExecutionsRequest
import aws.sdk.kotlin.services.datasync.model.ListTaskExecutionsResponse
import aws.sdk.kotlin.services.datasync.model.ListTasksRequest
import aws.sdk.kotlin.services.datasync.model.ListTasksResponse
import aws.sdk.kotlin.services.datasync.model.UntagResourceRequest
import aws.sdk.kotlin.services.datasync.model.UntagResourceResponse
import aws.sdk.kotlin.services.datasync.model.UpdateAgentRequest
import aws.sdk.kotlin.services.datasync.model.UpdateAgentResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationAzureBlobRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationAzureBlobResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxLustreRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxLustreResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOpenZfsRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOpenZfsResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxWindowsRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxWindowsResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationHdfsRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationHdfsResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationNfsRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationNfsResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationObjectStorageRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationObjectStorageResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbResponse
import aws.sdk.kotlin.services.datasync.model.UpdateTaskExecutionRequest
import aws.sdk.kotlin.services.datasync.model.UpdateTaskExecutionResponse
import aws.sdk.kotlin.services.datasync.model.UpdateTaskRequest
import aws.sdk.kotlin.services.datasync.model.UpdateTaskResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for DataSync. Create it with a block that sets its [Config], e.g.
 * `DataSyncClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface DataSyncClient : Closeable {
    /**
     * The settings this client was built with; the default client hands them to its operation
     * runner.
     */
    public val config: Config

    public companion object {
        /**
         * The block runs on a new Config.Builder, and the built Config goes to a new
         * DefaultDataSyncClient; each invoke makes a separate client with its own runner.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): DataSyncClient =
            DefaultDataSyncClient(Config.Builder().apply(block).build())
    }

    /**
     * Adds nothing to SdkClientConfig; its settings are whatever the base builder holds when build
     * runs.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Only build is added; every settable property, such as region in the example above, comes
         * from SdkClientConfig.Builder.
         */
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Passes this builder to the private constructor, which hands it on to
             * SdkClientConfig.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Like every call here, it suspends until the runner returns the parsed response or throws the
     * error the service answered.
     */
    public suspend fun createLocationAzureBlob(input: CreateLocationAzureBlobRequest): CreateLocationAzureBlobResponse
    /**
     * The default client sends this as operation CreateLocationEfs with its own serializer pair.
     */
    public suspend fun createLocationEfs(input: CreateLocationEfsRequest): CreateLocationEfsResponse
    /**
     * Sent under an operation name equal to the method name with its first letter capitalized.
     */
    public suspend fun createLocationFsxLustre(input: CreateLocationFsxLustreRequest): CreateLocationFsxLustreResponse
    /**
     * Same pattern: the request type selects the serializer, and the response type selects the
     * deserializer used.
     */
    public suspend fun createLocationFsxOntap(input: CreateLocationFsxOntapRequest): CreateLocationFsxOntapResponse
    /**
     * Each call builds fresh serializer and deserializer objects in the default client.
     */
    public suspend fun createLocationFsxOpenZfs(input: CreateLocationFsxOpenZfsRequest): CreateLocationFsxOpenZfsResponse
    /**
     * Runs through the same shared runner as every other call on this client.
     */
    public suspend fun createLocationFsxWindows(input: CreateLocationFsxWindowsRequest): CreateLocationFsxWindowsResponse
    /**
     * Sent as operation CreateLocationS3.
     */
    public suspend fun createLocationS3(input: CreateLocationS3Request): CreateLocationS3Response
    /**
     * Sent as operation CreateLocationSmb.
     */
    public suspend fun createLocationSmb(input: CreateLocationSmbRequest): CreateLocationSmbResponse
    /**
     * Sent as operation CreateTask; the response comes from CreateTaskOperationDeserializer.
     */
    public suspend fun createTask(input: CreateTaskRequest): CreateTaskResponse
    /**
     * Sent as operation DeleteAgent.
     */
    public suspend fun deleteAgent(input: DeleteAgentRequest): DeleteAgentResponse
    /**
     * Sent as operation DeleteLocation.
     */
    public suspend fun deleteLocation(input: DeleteLocationRequest): DeleteLocationResponse
    /**
     * Sent as operation DeleteTask.
     */
    public suspend fun deleteTask(input: DeleteTaskRequest): DeleteTaskResponse
    /**
     * Sent as operation DescribeAgent.
     */
    public suspend fun describeAgent(input: DescribeAgentRequest): DescribeAgentResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun describeLocationAzureBlob(input: DescribeLocationAzureBlobRequest): DescribeLocationAzureBlobResponse
    /**
     * Sent as operation DescribeLocationEfs.
     */
    public suspend fun describeLocationEfs(input: DescribeLocationEfsRequest): DescribeLocationEfsResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun describeLocationFsxLustre(input: DescribeLocationFsxLustreRequest): DescribeLocationFsxLustreResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun describeLocationFsxWindows(input: DescribeLocationFsxWindowsRequest): DescribeLocationFsxWindowsResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun describeLocationHdfs(input: DescribeLocationHdfsRequest): DescribeLocationHdfsResponse
    /**
     * Sent as operation DescribeLocationNfs.
     */
    public suspend fun describeLocationNfs(input: DescribeLocationNfsRequest): DescribeLocationNfsResponse
    /**
     * Sent as operation DescribeLocationObjectStorage.
     */
    public suspend fun describeLocationObjectStorage(input: DescribeLocationObjectStorageRequest): DescribeLocationObjectStorageResponse
    /**
     * Sent as operation DescribeTask.
     */
    public suspend fun describeTask(input: DescribeTaskRequest): DescribeTaskResponse
    /**
     * Sent as operation ListAgents; the response type alone carries what the reply held.
     */
    public suspend fun listAgents(input: ListAgentsRequest): ListAgentsResponse
    /**
     * Sent as operation ListLocations.
     */
    public suspend fun listLocations(input: ListLocationsRequest): ListLocationsResponse
    /**
     * Sent as operation ListTagsForResource.
     */
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse
    /**
     * Sent as operation ListTaskExecutions.
     */
    public suspend fun listTaskExecutions(input: ListTaskExecutionsRequest): ListTaskExecutionsResponse
    /**
     * Sent as operation ListTasks.
     */
    public suspend fun listTasks(input: ListTasksRequest): ListTasksResponse
    /**
     * Sent as operation UntagResource.
     */
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    /**
     * Sent as operation UpdateAgent.
     */
    public suspend fun updateAgent(input: UpdateAgentRequest): UpdateAgentResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun updateLocationAzureBlob(input: UpdateLocationAzureBlobRequest): UpdateLocationAzureBlobResponse
    /**
     * Sent as operation UpdateLocationEfs.
     */
    public suspend fun updateLocationEfs(input: UpdateLocationEfsRequest): UpdateLocationEfsResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun updateLocationFsxLustre(input: UpdateLocationFsxLustreRequest): UpdateLocationFsxLustreResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun updateLocationFsxOntap(input: UpdateLocationFsxOntapRequest): UpdateLocationFsxOntapResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun updateLocationFsxOpenZfs(input: UpdateLocationFsxOpenZfsRequest): UpdateLocationFsxOpenZfsResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun updateLocationFsxWindows(input: UpdateLocationFsxWindowsRequest): UpdateLocationFsxWindowsResponse
    /**
     * Sent under the operation name matching this method.
     */
    public suspend fun updateLocationHdfs(input: UpdateLocationHdfsRequest): UpdateLocationHdfsResponse
    /**
     * Sent as operation UpdateLocationNfs.
     */
    public suspend fun updateLocationNfs(input: UpdateLocationNfsRequest): UpdateLocationNfsResponse
    /**
     * Sent as operation UpdateLocationObjectStorage.
     */
    public suspend fun updateLocationObjectStorage(input: UpdateLocationObjectStorageRequest): UpdateLocationObjectStorageResponse
    /**
     * Sent as operation UpdateLocationSmb.
     */
    public suspend fun updateLocationSmb(input: UpdateLocationSmbRequest): UpdateLocationSmbResponse
    /**
     * Sent as operation UpdateTask, separate from updateTaskExecution below.
     */
    public suspend fun updateTask(input: UpdateTaskRequest): UpdateTaskResponse
    /**
     * Sent as operation UpdateTaskExecution, with its own request and response types.
     */
    public suspend fun updateTaskExecution(input: UpdateTaskExecutionRequest): UpdateTaskExecutionResponse
}
