/*
 * Implements the CodeBuild client interface by turning each suspend method into one call on a
 * single operation runner. A method passes the runner a fixed operation name, its typed request,
 * and a newly built serializer and deserializer for that operation. It then returns the runner's
 * result as the typed response. The runner is created once from the client's config and is used by
 * every method until close() hands the shutdown to it. No method checks or rewrites the request,
 * and nothing here catches what the runner throws, so failures reach the caller unchanged.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.*
import aws.sdk.kotlin.services.codebuild.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "codebuild". */
internal class DefaultCodeBuildClient(override val config: CodeBuildClient.Config) : CodeBuildClient {
    /**
     * Built once per client and shared by every operation method and by close(), so it is the only
     * state this class holds besides config. The signing name and endpoint prefix are one literal
     * for every call made through it, and no method can choose a different one.
     */
    private val runner = SdkOperationRunner(config, signingName = "codebuild", endpointPrefix = "codebuild")

    /**
     * Every method below has this shape. The name string repeats the request type's name without
     * its Request suffix. The serializer and deserializer are constructed on each call rather than
     * stored, so a call leaves nothing behind in this class. Adding an operation means adding a
     * method of the same form, with a matching name, request type, response type and serde pair.
     */
    override suspend fun batchDeleteBuilds(input: BatchDeleteBuildsRequest): BatchDeleteBuildsResponse =
        runner.call("BatchDeleteBuilds", input, BatchDeleteBuildsOperationSerializer(), BatchDeleteBuildsOperationDeserializer())

    /**
     * The Batch-prefixed methods, like all the others, make exactly one runner call per
     * invocation; this class does not split, repeat or merge requests.
     */
    override suspend fun batchGetBuildBatches(input: BatchGetBuildBatchesRequest): BatchGetBuildBatchesResponse =
        runner.call("BatchGetBuildBatches", input, BatchGetBuildBatchesOperationSerializer(), BatchGetBuildBatchesOperationDeserializer())

    override suspend fun batchGetBuilds(input: BatchGetBuildsRequest): BatchGetBuildsResponse =
        runner.call("BatchGetBuilds", input, BatchGetBuildsOperationSerializer(), BatchGetBuildsOperationDeserializer())

    override suspend fun batchGetCommandExecutions(input: BatchGetCommandExecutionsRequest): BatchGetCommandExecutionsResponse =
        runner.call("BatchGetCommandExecutions", input, BatchGetCommandExecutionsOperationSerializer(), BatchGetCommandExecutionsOperationDeserializer())

    override suspend fun batchGetProjects(input: BatchGetProjectsRequest): BatchGetProjectsResponse =
        runner.call("BatchGetProjects", input, BatchGetProjectsOperationSerializer(), BatchGetProjectsOperationDeserializer())

    override suspend fun batchGetReportGroups(input: BatchGetReportGroupsRequest): BatchGetReportGroupsResponse =
        runner.call("BatchGetReportGroups", input, BatchGetReportGroupsOperationSerializer(), BatchGetReportGroupsOperationDeserializer())

    override suspend fun batchGetSandboxes(input: BatchGetSandboxesRequest): BatchGetSandboxesResponse =
        runner.call("BatchGetSandboxes", input, BatchGetSandboxesOperationSerializer(), BatchGetSandboxesOperationDeserializer())

    /**
     * Create, delete, list and update methods differ from one another only in the name string and
     * the types. None carries extra logic, so their behavior is decided entirely by the runner and
     * the matching serde classes.
     */
    override suspend fun createFleet(input: CreateFleetRequest): CreateFleetResponse =
        runner.call("CreateFleet", input, CreateFleetOperationSerializer(), CreateFleetOperationDeserializer())

    override suspend fun createProject(input: CreateProjectRequest): CreateProjectResponse =
        runner.call("CreateProject", input, CreateProjectOperationSerializer(), CreateProjectOperationDeserializer())

    override suspend fun createReportGroup(input: CreateReportGroupRequest): CreateReportGroupResponse =
        runner.call("CreateReportGroup", input, CreateReportGroupOperationSerializer(), CreateReportGroupOperationDeserializer())

    override suspend fun createWebhook(input: CreateWebhookRequest): CreateWebhookResponse =
        runner.call("CreateWebhook", input, CreateWebhookOperationSerializer(), CreateWebhookOperationDeserializer())

    /**
     * Each method is a suspend function, so it must be called from a coroutine. Nothing in this
     * class serializes calls, so several may be in flight at once on the same client, all sharing
     * the one runner.
     */
    override suspend fun deleteBuildBatch(input: DeleteBuildBatchRequest): DeleteBuildBatchResponse =
        runner.call("DeleteBuildBatch", input, DeleteBuildBatchOperationSerializer(), DeleteBuildBatchOperationDeserializer())

    override suspend fun deleteFleet(input: DeleteFleetRequest): DeleteFleetResponse =
        runner.call("DeleteFleet", input, DeleteFleetOperationSerializer(), DeleteFleetOperationDeserializer())

    override suspend fun deleteProject(input: DeleteProjectRequest): DeleteProjectResponse =
        runner.call("DeleteProject", input, DeleteProjectOperationSerializer(), DeleteProjectOperationDeserializer())

    override suspend fun deleteReport(input: DeleteReportRequest): DeleteReportResponse =
        runner.call("DeleteReport", input, DeleteReportOperationSerializer(), DeleteReportOperationDeserializer())

    override suspend fun deleteReportGroup(input: DeleteReportGroupRequest): DeleteReportGroupResponse =
        runner.call("DeleteReportGroup", input, DeleteReportGroupOperationSerializer(), DeleteReportGroupOperationDeserializer())

    override suspend fun deleteWebhook(input: DeleteWebhookRequest): DeleteWebhookResponse =
        runner.call("DeleteWebhook", input, DeleteWebhookOperationSerializer(), DeleteWebhookOperationDeserializer())

    /**
     * The name string and the serde classes are passed separately, and nothing here checks them
     * against each other. Changing one without the others yields a call whose name and encoding
     * disagree.
     */
    override suspend fun describeCodeCoverages(input: DescribeCodeCoveragesRequest): DescribeCodeCoveragesResponse =
        runner.call("DescribeCodeCoverages", input, DescribeCodeCoveragesOperationSerializer(), DescribeCodeCoveragesOperationDeserializer())

    override suspend fun describeTestCases(input: DescribeTestCasesRequest): DescribeTestCasesResponse =
        runner.call("DescribeTestCases", input, DescribeTestCasesOperationSerializer(), DescribeTestCasesOperationDeserializer())

    override suspend fun getReportGroupTrend(input: GetReportGroupTrendRequest): GetReportGroupTrendResponse =
        runner.call("GetReportGroupTrend", input, GetReportGroupTrendOperationSerializer(), GetReportGroupTrendOperationDeserializer())

    override suspend fun getResourcePolicy(input: GetResourcePolicyRequest): GetResourcePolicyResponse =
        runner.call("GetResourcePolicy", input, GetResourcePolicyOperationSerializer(), GetResourcePolicyOperationDeserializer())

    /**
     * The request is handed to the runner as it is; this class neither logs nor masks any of its
     * fields.
     */
    override suspend fun importSourceCredentials(input: ImportSourceCredentialsRequest): ImportSourceCredentialsResponse =
        runner.call("ImportSourceCredentials", input, ImportSourceCredentialsOperationSerializer(), ImportSourceCredentialsOperationDeserializer())

    override suspend fun invalidateProjectCache(input: InvalidateProjectCacheRequest): InvalidateProjectCacheResponse =
        runner.call("InvalidateProjectCache", input, InvalidateProjectCacheOperationSerializer(), InvalidateProjectCacheOperationDeserializer())

    /**
     * Each list method makes a single runner call and returns one response. No loop here follows a
     * continuation value in the response, so a caller that wants more results must make further
     * calls itself.
     */
    override suspend fun listBuildBatches(input: ListBuildBatchesRequest): ListBuildBatchesResponse =
        runner.call("ListBuildBatches", input, ListBuildBatchesOperationSerializer(), ListBuildBatchesOperationDeserializer())

    override suspend fun listBuildBatchesForProject(input: ListBuildBatchesForProjectRequest): ListBuildBatchesForProjectResponse =
        runner.call("ListBuildBatchesForProject", input, ListBuildBatchesForProjectOperationSerializer(), ListBuildBatchesForProjectOperationDeserializer())

    override suspend fun listBuilds(input: ListBuildsRequest): ListBuildsResponse =
        runner.call("ListBuilds", input, ListBuildsOperationSerializer(), ListBuildsOperationDeserializer())

    override suspend fun listBuildsForProject(input: ListBuildsForProjectRequest): ListBuildsForProjectResponse =
        runner.call("ListBuildsForProject", input, ListBuildsForProjectOperationSerializer(), ListBuildsForProjectOperationDeserializer())

    override suspend fun listCommandExecutionsForSandbox(input: ListCommandExecutionsForSandboxRequest): ListCommandExecutionsForSandboxResponse =
        runner.call("ListCommandExecutionsForSandbox", input, ListCommandExecutionsForSandboxOperationSerializer(), ListCommandExecutionsForSandboxOperationDeserializer())

    override suspend fun listCuratedEnvironmentImages(input: ListCuratedEnvironmentImagesRequest): ListCuratedEnvironmentImagesResponse =
        runner.call("ListCuratedEnvironmentImages", input, ListCuratedEnvironmentImagesOperationSerializer(), ListCuratedEnvironmentImagesOperationDeserializer())

    override suspend fun listFleets(input: ListFleetsRequest): ListFleetsResponse =
        runner.call("ListFleets", input, ListFleetsOperationSerializer(), ListFleetsOperationDeserializer())

    override suspend fun listProjects(input: ListProjectsRequest): ListProjectsResponse =
        runner.call("ListProjects", input, ListProjectsOperationSerializer(), ListProjectsOperationDeserializer())

    override suspend fun listReportGroups(input: ListReportGroupsRequest): ListReportGroupsResponse =
        runner.call("ListReportGroups", input, ListReportGroupsOperationSerializer(), ListReportGroupsOperationDeserializer())

    override suspend fun listReports(input: ListReportsRequest): ListReportsResponse =
        runner.call("ListReports", input, ListReportsOperationSerializer(), ListReportsOperationDeserializer())

    override suspend fun listReportsForReportGroup(input: ListReportsForReportGroupRequest): ListReportsForReportGroupResponse =
        runner.call("ListReportsForReportGroup", input, ListReportsForReportGroupOperationSerializer(), ListReportsForReportGroupOperationDeserializer())

    override suspend fun listSandboxes(input: ListSandboxesRequest): ListSandboxesResponse =
        runner.call("ListSandboxes", input, ListSandboxesOperationSerializer(), ListSandboxesOperationDeserializer())

    override suspend fun listSandboxesForProject(input: ListSandboxesForProjectRequest): ListSandboxesForProjectResponse =
        runner.call("ListSandboxesForProject", input, ListSandboxesForProjectOperationSerializer(), ListSandboxesForProjectOperationDeserializer())

    override suspend fun listSharedProjects(input: ListSharedProjectsRequest): ListSharedProjectsResponse =
        runner.call("ListSharedProjects", input, ListSharedProjectsOperationSerializer(), ListSharedProjectsOperationDeserializer())

    override suspend fun listSharedReportGroups(input: ListSharedReportGroupsRequest): ListSharedReportGroupsResponse =
        runner.call("ListSharedReportGroups", input, ListSharedReportGroupsOperationSerializer(), ListSharedReportGroupsOperationDeserializer())

    override suspend fun listSourceCredentials(input: ListSourceCredentialsRequest): ListSourceCredentialsResponse =
        runner.call("ListSourceCredentials", input, ListSourceCredentialsOperationSerializer(), ListSourceCredentialsOperationDeserializer())

    /**
     * Pairs with getResourcePolicy above. Both go through the same runner, each with its own name
     * and serde pair, and neither depends on the other having been called, since no state is kept
     * between calls.
     */
    override suspend fun putResourcePolicy(input: PutResourcePolicyRequest): PutResourcePolicyResponse =
        runner.call("PutResourcePolicy", input, PutResourcePolicyOperationSerializer(), PutResourcePolicyOperationDeserializer())

    /**
     * Retry, start and stop methods make one call each. A retry here is a separate operation sent
     * to the runner, not a repeat of an earlier call performed by this class.
     */
    override suspend fun retryBuild(input: RetryBuildRequest): RetryBuildResponse =
        runner.call("RetryBuild", input, RetryBuildOperationSerializer(), RetryBuildOperationDeserializer())

    override suspend fun retryBuildBatch(input: RetryBuildBatchRequest): RetryBuildBatchResponse =
        runner.call("RetryBuildBatch", input, RetryBuildBatchOperationSerializer(), RetryBuildBatchOperationDeserializer())

    override suspend fun startBuild(input: StartBuildRequest): StartBuildResponse =
        runner.call("StartBuild", input, StartBuildOperationSerializer(), StartBuildOperationDeserializer())

    override suspend fun startBuildBatch(input: StartBuildBatchRequest): StartBuildBatchResponse =
        runner.call("StartBuildBatch", input, StartBuildBatchOperationSerializer(), StartBuildBatchOperationDeserializer())

    override suspend fun startCommandExecution(input: StartCommandExecutionRequest): StartCommandExecutionResponse =
        runner.call("StartCommandExecution", input, StartCommandExecutionOperationSerializer(), StartCommandExecutionOperationDeserializer())

    override suspend fun startSandbox(input: StartSandboxRequest): StartSandboxResponse =
        runner.call("StartSandbox", input, StartSandboxOperationSerializer(), StartSandboxOperationDeserializer())

    override suspend fun startSandboxConnection(input: StartSandboxConnectionRequest): StartSandboxConnectionResponse =
        runner.call("StartSandboxConnection", input, StartSandboxConnectionOperationSerializer(), StartSandboxConnectionOperationDeserializer())

    override suspend fun stopBuild(input: StopBuildRequest): StopBuildResponse =
        runner.call("StopBuild", input, StopBuildOperationSerializer(), StopBuildOperationDeserializer())

    override suspend fun stopBuildBatch(input: StopBuildBatchRequest): StopBuildBatchResponse =
        runner.call("StopBuildBatch", input, StopBuildBatchOperationSerializer(), StopBuildBatchOperationDeserializer())

    override suspend fun stopSandbox(input: StopSandboxRequest): StopSandboxResponse =
        runner.call("StopSandbox", input, StopSandboxOperationSerializer(), StopSandboxOperationDeserializer())

    /**
     * Update methods, like the rest, pass the whole request object to the serializer; which fields
     * get sent is decided there, not here.
     */
    override suspend fun updateFleet(input: UpdateFleetRequest): UpdateFleetResponse =
        runner.call("UpdateFleet", input, UpdateFleetOperationSerializer(), UpdateFleetOperationDeserializer())

    override suspend fun updateProject(input: UpdateProjectRequest): UpdateProjectResponse =
        runner.call("UpdateProject", input, UpdateProjectOperationSerializer(), UpdateProjectOperationDeserializer())

    /**
     * A separate operation from updateProject, with its own name and serde pair; neither method
     * routes through the other.
     */
    override suspend fun updateProjectVisibility(input: UpdateProjectVisibilityRequest): UpdateProjectVisibilityResponse =
        runner.call("UpdateProjectVisibility", input, UpdateProjectVisibilityOperationSerializer(), UpdateProjectVisibilityOperationDeserializer())

    override suspend fun updateReportGroup(input: UpdateReportGroupRequest): UpdateReportGroupResponse =
        runner.call("UpdateReportGroup", input, UpdateReportGroupOperationSerializer(), UpdateReportGroupOperationDeserializer())

    override suspend fun updateWebhook(input: UpdateWebhookRequest): UpdateWebhookResponse =
        runner.call("UpdateWebhook", input, UpdateWebhookOperationSerializer(), UpdateWebhookOperationDeserializer())

    /**
     * Shuts down the shared runner. Nothing here tracks a closed state or refuses later calls, so
     * the operation methods keep using that same runner afterwards.
     */
    override fun close(): Unit = runner.close()
}
