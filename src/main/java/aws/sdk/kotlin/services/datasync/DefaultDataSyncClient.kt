/*
 * Implements DataSyncClient by handing every call to one SdkOperationRunner built from the
 * client's config. Each method passes the runner the operation's name, the request, and newly made
 * serializer and deserializer objects for that operation. The serializer turns the request into an
 * HTTP request, and the deserializer turns the reply into the typed response. The runner is the
 * only state, and all calls share it. close passes straight to the runner, so closing the client
 * closes that shared runner.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.*
import aws.sdk.kotlin.services.datasync.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "datasync". */
internal class DefaultDataSyncClient(override val config: DataSyncClient.Config) : DataSyncClient {
    /**
     * Made once per client with signingName and endpointPrefix both "datasync", so every operation
     * below goes out with the same config and signing name.
     */
    private val runner = SdkOperationRunner(config, signingName = "datasync", endpointPrefix = "datasync")

    /**
     * The name string is passed separately from the serializer pair, so keep the two in step when
     * editing any of these methods.
     */
    override suspend fun createLocationAzureBlob(input: CreateLocationAzureBlobRequest): CreateLocationAzureBlobResponse =
        runner.call("CreateLocationAzureBlob", input, CreateLocationAzureBlobOperationSerializer(), CreateLocationAzureBlobOperationDeserializer())

    /**
     * New serializer and deserializer objects are made on every call rather than kept in fields.
     */
    override suspend fun createLocationEfs(input: CreateLocationEfsRequest): CreateLocationEfsResponse =
        runner.call("CreateLocationEfs", input, CreateLocationEfsOperationSerializer(), CreateLocationEfsOperationDeserializer())

    /**
     * Same delegation: name, input, serializer, deserializer, in that order.
     */
    override suspend fun createLocationFsxLustre(input: CreateLocationFsxLustreRequest): CreateLocationFsxLustreResponse =
        runner.call("CreateLocationFsxLustre", input, CreateLocationFsxLustreOperationSerializer(), CreateLocationFsxLustreOperationDeserializer())

    /**
     * The runner returns the response built by the deserializer or throws its error.
     */
    override suspend fun createLocationFsxOntap(input: CreateLocationFsxOntapRequest): CreateLocationFsxOntapResponse =
        runner.call("CreateLocationFsxOntap", input, CreateLocationFsxOntapOperationSerializer(), CreateLocationFsxOntapOperationDeserializer())

    /**
     * Expression body: the runner's result is returned directly, with nothing added.
     */
    override suspend fun createLocationFsxOpenZfs(input: CreateLocationFsxOpenZfsRequest): CreateLocationFsxOpenZfsResponse =
        runner.call("CreateLocationFsxOpenZfs", input, CreateLocationFsxOpenZfsOperationSerializer(), CreateLocationFsxOpenZfsOperationDeserializer())

    /**
     * The name passed is the method name with its first letter capitalized.
     */
    override suspend fun createLocationFsxWindows(input: CreateLocationFsxWindowsRequest): CreateLocationFsxWindowsResponse =
        runner.call("CreateLocationFsxWindows", input, CreateLocationFsxWindowsOperationSerializer(), CreateLocationFsxWindowsOperationDeserializer())

    /**
     * The runner receives "CreateLocationS3" together with the S3 serializer pair.
     */
    override suspend fun createLocationS3(input: CreateLocationS3Request): CreateLocationS3Response =
        runner.call("CreateLocationS3", input, CreateLocationS3OperationSerializer(), CreateLocationS3OperationDeserializer())

    /**
     * Uses the shared runner, so the same signing name applies.
     */
    override suspend fun createLocationSmb(input: CreateLocationSmbRequest): CreateLocationSmbResponse =
        runner.call("CreateLocationSmb", input, CreateLocationSmbOperationSerializer(), CreateLocationSmbOperationDeserializer())

    /**
     * The request passes unchanged to the runner; CreateTaskOperationSerializer shapes the HTTP
     * request.
     */
    override suspend fun createTask(input: CreateTaskRequest): CreateTaskResponse =
        runner.call("CreateTask", input, CreateTaskOperationSerializer(), CreateTaskOperationDeserializer())

    /**
     * The runner receives "DeleteAgent" with its own serializer pair.
     */
    override suspend fun deleteAgent(input: DeleteAgentRequest): DeleteAgentResponse =
        runner.call("DeleteAgent", input, DeleteAgentOperationSerializer(), DeleteAgentOperationDeserializer())

    /**
     * Same delegation as the create calls, under name "DeleteLocation".
     */
    override suspend fun deleteLocation(input: DeleteLocationRequest): DeleteLocationResponse =
        runner.call("DeleteLocation", input, DeleteLocationOperationSerializer(), DeleteLocationOperationDeserializer())

    /**
     * Same delegation under name "DeleteTask".
     */
    override suspend fun deleteTask(input: DeleteTaskRequest): DeleteTaskResponse =
        runner.call("DeleteTask", input, DeleteTaskOperationSerializer(), DeleteTaskOperationDeserializer())

    /**
     * Same delegation under name "DescribeAgent".
     */
    override suspend fun describeAgent(input: DescribeAgentRequest): DescribeAgentResponse =
        runner.call("DescribeAgent", input, DescribeAgentOperationSerializer(), DescribeAgentOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun describeLocationAzureBlob(input: DescribeLocationAzureBlobRequest): DescribeLocationAzureBlobResponse =
        runner.call("DescribeLocationAzureBlob", input, DescribeLocationAzureBlobOperationSerializer(), DescribeLocationAzureBlobOperationDeserializer())

    /**
     * Same delegation under name "DescribeLocationEfs".
     */
    override suspend fun describeLocationEfs(input: DescribeLocationEfsRequest): DescribeLocationEfsResponse =
        runner.call("DescribeLocationEfs", input, DescribeLocationEfsOperationSerializer(), DescribeLocationEfsOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun describeLocationFsxLustre(input: DescribeLocationFsxLustreRequest): DescribeLocationFsxLustreResponse =
        runner.call("DescribeLocationFsxLustre", input, DescribeLocationFsxLustreOperationSerializer(), DescribeLocationFsxLustreOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun describeLocationFsxWindows(input: DescribeLocationFsxWindowsRequest): DescribeLocationFsxWindowsResponse =
        runner.call("DescribeLocationFsxWindows", input, DescribeLocationFsxWindowsOperationSerializer(), DescribeLocationFsxWindowsOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun describeLocationHdfs(input: DescribeLocationHdfsRequest): DescribeLocationHdfsResponse =
        runner.call("DescribeLocationHdfs", input, DescribeLocationHdfsOperationSerializer(), DescribeLocationHdfsOperationDeserializer())

    /**
     * Same delegation under name "DescribeLocationNfs".
     */
    override suspend fun describeLocationNfs(input: DescribeLocationNfsRequest): DescribeLocationNfsResponse =
        runner.call("DescribeLocationNfs", input, DescribeLocationNfsOperationSerializer(), DescribeLocationNfsOperationDeserializer())

    /**
     * Same delegation under name "DescribeLocationObjectStorage".
     */
    override suspend fun describeLocationObjectStorage(input: DescribeLocationObjectStorageRequest): DescribeLocationObjectStorageResponse =
        runner.call("DescribeLocationObjectStorage", input, DescribeLocationObjectStorageOperationSerializer(), DescribeLocationObjectStorageOperationDeserializer())

    /**
     * Same delegation under name "DescribeTask".
     */
    override suspend fun describeTask(input: DescribeTaskRequest): DescribeTaskResponse =
        runner.call("DescribeTask", input, DescribeTaskOperationSerializer(), DescribeTaskOperationDeserializer())

    /**
     * One request gives one response; nothing here loops over further pages.
     */
    override suspend fun listAgents(input: ListAgentsRequest): ListAgentsResponse =
        runner.call("ListAgents", input, ListAgentsOperationSerializer(), ListAgentsOperationDeserializer())

    /**
     * Same single-request delegation under name "ListLocations".
     */
    override suspend fun listLocations(input: ListLocationsRequest): ListLocationsResponse =
        runner.call("ListLocations", input, ListLocationsOperationSerializer(), ListLocationsOperationDeserializer())

    /**
     * Same delegation under name "ListTagsForResource".
     */
    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        runner.call("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    /**
     * Same delegation under name "ListTaskExecutions".
     */
    override suspend fun listTaskExecutions(input: ListTaskExecutionsRequest): ListTaskExecutionsResponse =
        runner.call("ListTaskExecutions", input, ListTaskExecutionsOperationSerializer(), ListTaskExecutionsOperationDeserializer())

    /**
     * Same delegation under name "ListTasks".
     */
    override suspend fun listTasks(input: ListTasksRequest): ListTasksResponse =
        runner.call("ListTasks", input, ListTasksOperationSerializer(), ListTasksOperationDeserializer())

    /**
     * Uses this package's UntagResource serializer pair, not the configservice one.
     */
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        runner.call("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * Same delegation under name "UpdateAgent".
     */
    override suspend fun updateAgent(input: UpdateAgentRequest): UpdateAgentResponse =
        runner.call("UpdateAgent", input, UpdateAgentOperationSerializer(), UpdateAgentOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun updateLocationAzureBlob(input: UpdateLocationAzureBlobRequest): UpdateLocationAzureBlobResponse =
        runner.call("UpdateLocationAzureBlob", input, UpdateLocationAzureBlobOperationSerializer(), UpdateLocationAzureBlobOperationDeserializer())

    /**
     * Same delegation under name "UpdateLocationEfs".
     */
    override suspend fun updateLocationEfs(input: UpdateLocationEfsRequest): UpdateLocationEfsResponse =
        runner.call("UpdateLocationEfs", input, UpdateLocationEfsOperationSerializer(), UpdateLocationEfsOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun updateLocationFsxLustre(input: UpdateLocationFsxLustreRequest): UpdateLocationFsxLustreResponse =
        runner.call("UpdateLocationFsxLustre", input, UpdateLocationFsxLustreOperationSerializer(), UpdateLocationFsxLustreOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun updateLocationFsxOntap(input: UpdateLocationFsxOntapRequest): UpdateLocationFsxOntapResponse =
        runner.call("UpdateLocationFsxOntap", input, UpdateLocationFsxOntapOperationSerializer(), UpdateLocationFsxOntapOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun updateLocationFsxOpenZfs(input: UpdateLocationFsxOpenZfsRequest): UpdateLocationFsxOpenZfsResponse =
        runner.call("UpdateLocationFsxOpenZfs", input, UpdateLocationFsxOpenZfsOperationSerializer(), UpdateLocationFsxOpenZfsOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun updateLocationFsxWindows(input: UpdateLocationFsxWindowsRequest): UpdateLocationFsxWindowsResponse =
        runner.call("UpdateLocationFsxWindows", input, UpdateLocationFsxWindowsOperationSerializer(), UpdateLocationFsxWindowsOperationDeserializer())

    /**
     * Name, serializer and deserializer all follow this method's name.
     */
    override suspend fun updateLocationHdfs(input: UpdateLocationHdfsRequest): UpdateLocationHdfsResponse =
        runner.call("UpdateLocationHdfs", input, UpdateLocationHdfsOperationSerializer(), UpdateLocationHdfsOperationDeserializer())

    /**
     * Same delegation under name "UpdateLocationNfs".
     */
    override suspend fun updateLocationNfs(input: UpdateLocationNfsRequest): UpdateLocationNfsResponse =
        runner.call("UpdateLocationNfs", input, UpdateLocationNfsOperationSerializer(), UpdateLocationNfsOperationDeserializer())

    /**
     * Same delegation under name "UpdateLocationObjectStorage".
     */
    override suspend fun updateLocationObjectStorage(input: UpdateLocationObjectStorageRequest): UpdateLocationObjectStorageResponse =
        runner.call("UpdateLocationObjectStorage", input, UpdateLocationObjectStorageOperationSerializer(), UpdateLocationObjectStorageOperationDeserializer())

    /**
     * Same delegation under name "UpdateLocationSmb".
     */
    override suspend fun updateLocationSmb(input: UpdateLocationSmbRequest): UpdateLocationSmbResponse =
        runner.call("UpdateLocationSmb", input, UpdateLocationSmbOperationSerializer(), UpdateLocationSmbOperationDeserializer())

    /**
     * Same delegation under name "UpdateTask".
     */
    override suspend fun updateTask(input: UpdateTaskRequest): UpdateTaskResponse =
        runner.call("UpdateTask", input, UpdateTaskOperationSerializer(), UpdateTaskOperationDeserializer())

    /**
     * Same delegation under name "UpdateTaskExecution".
     */
    override suspend fun updateTaskExecution(input: UpdateTaskExecutionRequest): UpdateTaskExecutionResponse =
        runner.call("UpdateTaskExecution", input, UpdateTaskExecutionOperationSerializer(), UpdateTaskExecutionOperationDeserializer())

    /**
     * Delegates to the runner that every method above uses, so all of them share its closed state
     * afterwards.
     */
    override fun close(): Unit = runner.close()
}
