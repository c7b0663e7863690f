/*
 * Declares the public CodeBuild client: a configuration type, a factory and one suspending call
 * per service operation. The companion's invoke runs the caller's block on a fresh Config.Builder,
 * builds the Config and wraps it in a DefaultCodeBuildClient. Configuration is therefore fixed
 * before the client exists and can be read back through config. Every operation takes its own
 * request type and returns its own response type. The client is Closeable, so it can be used with
 * use and closed when no longer needed.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsRequest
import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsResponse
import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildBatchesRequest
import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildBatchesResponse
import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildsRequest
import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildsResponse
import aws.sdk.kotlin.services.codebuild.model.BatchGetCommandExecutionsRequest
import aws.sdk.kotlin.services.codebuild.model.BatchGetCommandExecutionsResponse
import aws.sdk.kotlin.services.codebuild.model.BatchGetProjectsRequest
import aws.sdk.kotlin.services.codebuild.model.BatchGetProjectsResponse
import aws.sdk.kotlin.services.codebuild.model.BatchGetReportGroupsRequest
import aws.sdk.kotlin.services.codebuild.model.BatchGetReportGroupsResponse
import aws.sdk.kotlin.services.codebuild.model.BatchGetSandboxesRequest
import aws.sdk.kotlin.services.codebuild.model.BatchGetSandboxesResponse
import aws.sdk.kotlin.services.codebuild.model.CreateFleetRequest
import aws.sdk.kotlin.services.codebuild.model.CreateFleetResponse
import aws.sdk.kotlin.services.codebuild.model.CreateProjectRequest
import aws.sdk.kotlin.services.codebuild.model.CreateProjectResponse
import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupResponse
import aws.sdk.kotlin.services.codebuild.model.CreateWebhookRequest
import aws.sdk.kotlin.services.codebuild.model.CreateWebhookResponse
import aws.sdk.kotlin.services.codebuild.model.DeleteBuildBatchRequest
import aws.sdk.kotlin.services.codebuild.model.DeleteBuildBatchResponse
import aws.sdk.kotlin.services.codebuild.model.DeleteFleetRequest
import aws.sdk.kotlin.services.codebuild.model.DeleteFleetResponse
import aws.sdk.kotlin.services.codebuild.model.DeleteProjectRequest
import aws.sdk.kotlin.services.codebuild.model.DeleteProjectResponse
import aws.sdk.kotlin.services.codebuild.model.DeleteReportRequest
import aws.sdk.kotlin.services.codebuild.model.DeleteReportResponse
import aws.sdk.kotlin.services.codebuild.model.DeleteReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.DeleteReportGroupResponse
import aws.sdk.kotlin.services.codebuild.model.DeleteWebhookRequest
import aws.sdk.kotlin.services.codebuild.model.DeleteWebhookResponse
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesRequest
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesResponse
import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesRequest
import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesResponse
import aws.sdk.kotlin.services.codebuild.model.GetReportGroupTrendRequest
import aws.sdk.kotlin.services.codebuild.model.GetReportGroupTrendResponse
import aws.sdk.kotlin.services.codebuild.model.GetResourcePolicyRequest
import aws.sdk.kotlin.services.codebuild.model.GetResourcePolicyResponse
import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsRequest
import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsResponse
import aws.sdk.kotlin.services.codebuild.model.InvalidateProjectCacheRequest
import aws.sdk.kotlin.services.codebuild.model.InvalidateProjectCacheResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildsRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildsResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectResponse
import aws.sdk.kotlin.services.codebuild.model.ListCommandExecutionsForSandboxRequest
import aws.sdk.kotlin.services.codebuild.model.ListCommandExecutionsForSandboxResponse
import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesRequest
import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesResponse
import aws.sdk.kotlin.services.codebuild.model.ListFleetsRequest
import aws.sdk.kotlin.services.codebuild.model.ListFleetsResponse
import aws.sdk.kotlin.services.codebuild.model.ListProjectsRequest
import aws.sdk.kotlin.services.codebuild.model.ListProjectsResponse
import aws.sdk.kotlin.services.codebuild.model.ListReportGroupsRequest
import aws.sdk.kotlin.services.codebuild.model.ListReportGroupsResponse
import aws.sdk.kotlin.services.codebuild.model.ListReportsRequest
import aws.sdk.kotlin.services.codebuild.model.ListReportsResponse
import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupResponse
import aws.sdk.kotlin.services.codebuild.model.ListSandboxesRequest
import aws.sdk.kotlin.services.codebuild.model.ListSandboxesResponse
import aws.sdk.kotlin.services.codebuild.model.ListSandboxesForProjectRequest
import aws.sdk.kotlin.services.codebuild.model.ListSandboxesForProjectResponse
import aws.sdk.kotlin.services.codebuild.model.ListSharedProjectsRequest
import aws.sdk.kotlin.services.codebuild.model.ListSharedProjectsResponse
import aws.sdk.kotlin.services.codebuild.model.ListSharedReportGroupsRequest
import aws.sdk.kotlin.services.codebuild.model.ListSharedReportGroupsResponse
import aws.sdk.kotlin.services.codebuild.model.ListSourceCredentialsRequest
import aws.sdk.kotlin.services.codebuild.model.ListSourceCredentialsResponse
import aws.sdk.kotlin.services.codebuild.model.PutResourcePolicyRequest
import aws.sdk.kotlin.services.codebuild.model.PutResourcePolicyResponse
import aws.sdk.kotlin.services.codebuild.model.RetryBuildRequest
import aws.sdk.kotlin.services.codebuild.model.RetryBuildResponse
import aws.sdk.kotlin.services.codebuild.model.RetryBuildBatchRequest
import aws.sdk.kotlin.services.codebuild.model.RetryBuildBatchResponse
import aws.sdk.kotlin.services.codebuild.model.StartBuildRequest
import aws.sdk.kotlin.services.codebuild.model.StartBuildResponse
import aws.sdk.kotlin.services.codebuild.model.StartBuildBatchRequest
import aws.sdk.kotlin.services.codebuild.model.StartBuildBatchResponse
import aws.sdk.kotlin.services.codebuild.model.StartCommandExecutionRequest
import aws.sdk.kotlin.services.codebuild.model.StartCommandExecutionResponse
import aws.sdk.kotlin.services.codebuild.model.StartSandboxRequest
import aws.sdk.kotlin.services.codebuild.model.StartSandboxResponse
import aws.sdk.kotlin.services.codebuild.model.StartSandboxConnectionRequest
import aws.sdk.kotlin.services.codebuild.model.StartSandboxConnectionResponse
import aws.sdk.kotlin.services.codebuild.model.StopBuildRequest
import aws.sdk.kotlin.services.codebuild.model.StopBuildResponse
import aws.sdk.kotlin.services.codebuild.model.StopBuildBatchRequest
import aws.sdk.kotlin.services.codebuild.model.StopBuildBatchResponse
import aws.sdk.kotlin.services.codebuild.model.StopSandboxRequest
import aws.sdk.kotlin.services.codebuild.model.StopSandboxResponse
import aws.sdk.kotlin.services.codebuild.model.UpdateFleetRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateFleetResponse
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectResponse
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityResponse
import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupResponse
import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookRequest
import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for CodeBuild. Create it with a block that sets its [Config], e.g.
 * `CodeBuildClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface CodeBuildClient : Closeable {
    /**
     * The Config given to the client at creation; the companion's invoke sets it once from the
     * builder block. Because CodeBuildClient is an interface, code that depends on it can be
     * handed another implementation, such as a test fake.
     */
    public val config: Config

    public companion object {
        /**
         * Lets callers write CodeBuildClient { ... } as if calling a constructor. The block is
         * applied with apply before build, so every setting must be made inside it. Each call
         * builds a new Config and a new DefaultCodeBuildClient, so two calls give two independent
         * clients.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): CodeBuildClient =
            DefaultCodeBuildClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means a Config can only come from Builder.build. It takes the
     * builder whole and passes it on to the SdkClientConfig constructor.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Adds nothing of its own; every setting is inherited from SdkClientConfig.Builder.
         */
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Can be called more than once; each call makes a new Config from the builder's
             * current state.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Each operation is a suspend function, so it must be called from a coroutine or from another
     * suspend function.
     */
    public suspend fun batchDeleteBuilds(input: BatchDeleteBuildsRequest): BatchDeleteBuildsResponse
    public suspend fun batchGetBuildBatches(input: BatchGetBuildBatchesRequest): BatchGetBuildBatchesResponse
    public suspend fun batchGetBuilds(input: BatchGetBuildsRequest): BatchGetBuildsResponse
    public suspend fun batchGetCommandExecutions(input: BatchGetCommandExecutionsRequest): BatchGetCommandExecutionsResponse
    public suspend fun batchGetProjects(input: BatchGetProjectsRequest): BatchGetProjectsResponse
    public suspend fun batchGetReportGroups(input: BatchGetReportGroupsRequest): BatchGetReportGroupsResponse
    public suspend fun batchGetSandboxes(input: BatchGetSandboxesRequest): BatchGetSandboxesResponse
    public suspend fun createFleet(input: CreateFleetRequest): CreateFleetResponse
    public suspend fun createProject(input: CreateProjectRequest): CreateProjectResponse
    public suspend fun createReportGroup(input: CreateReportGroupRequest): CreateReportGroupResponse
    public suspend fun createWebhook(input: CreateWebhookRequest): CreateWebhookResponse
    public suspend fun deleteBuildBatch(input: DeleteBuildBatchRequest): DeleteBuildBatchResponse
    public suspend fun deleteFleet(input: DeleteFleetRequest): DeleteFleetResponse
    public suspend fun deleteProject(input: DeleteProjectRequest): DeleteProjectResponse
    public suspend fun deleteReport(input: DeleteReportRequest): DeleteReportResponse
    public suspend fun deleteReportGroup(input: DeleteReportGroupRequest): DeleteReportGroupResponse
    public suspend fun deleteWebhook(input: DeleteWebhookRequest): DeleteWebhookResponse
    /**
     * Request and response types are separate for each operation, even where two operations look
     * alike, so the compiler rejects a request passed to the wrong call.
     */
    public suspend fun describeCodeCoverages(input: DescribeCodeCoveragesRequest): DescribeCodeCoveragesResponse
    public suspend fun describeTestCases(input: DescribeTestCasesRequest): DescribeTestCasesResponse
    public suspend fun getReportGroupTrend(input: GetReportGroupTrendRequest): GetReportGroupTrendResponse
    public suspend fun getResourcePolicy(input: GetResourcePolicyRequest): GetResourcePolicyResponse
    public suspend fun importSourceCredentials(input: ImportSourceCredentialsRequest): ImportSourceCredentialsResponse
    public suspend fun invalidateProjectCache(input: InvalidateProjectCacheRequest): InvalidateProjectCacheResponse
    public suspend fun listBuildBatches(input: ListBuildBatchesRequest): ListBuildBatchesResponse
    public suspend fun listBuildBatchesForProject(input: ListBuildBatchesForProjectRequest): ListBuildBatchesForProjectResponse
    public suspend fun listBuilds(input: ListBuildsRequest): ListBuildsResponse
    public suspend fun listBuildsForProject(input: ListBuildsForProjectRequest): ListBuildsForProjectResponse
    public suspend fun listCommandExecutionsForSandbox(input: ListCommandExecutionsForSandboxRequest): ListCommandExecutionsForSandboxResponse
    public suspend fun listCuratedEnvironmentImages(input: ListCuratedEnvironmentImagesRequest): ListCuratedEnvironmentImagesResponse
    public suspend fun listFleets(input: ListFleetsRequest): ListFleetsResponse
    public suspend fun listProjects(input: ListProjectsRequest): ListProjectsResponse
    public suspend fun listReportGroups(input: ListReportGroupsRequest): ListReportGroupsResponse
    public suspend fun listReports(input: ListReportsRequest): ListReportsResponse
    public suspend fun listReportsForReportGroup(input: ListReportsForReportGroupRequest): ListReportsForReportGroupResponse
    public suspend fun listSandboxes(input: ListSandboxesRequest): ListSandboxesResponse
    public suspend fun listSandboxesForProject(input: ListSandboxesForProjectRequest): ListSandboxesForProjectResponse
    public suspend fun listSharedProjects(input: ListSharedProjectsRequest): ListSharedProjectsResponse
    public suspend fun listSharedReportGroups(input: ListSharedReportGroupsRequest): ListSharedReportGroupsResponse
    public suspend fun listSourceCredentials(input: ListSourceCredentialsRequest): ListSourceCredentialsResponse
    public suspend fun putResourcePolicy(input: PutResourcePolicyRequest): PutResourcePolicyResponse
    public suspend fun retryBuild(input: RetryBuildRequest): RetryBuildResponse
    public suspend fun retryBuildBatch(input: RetryBuildBatchRequest): RetryBuildBatchResponse
    public suspend fun startBuild(input: StartBuildRequest): StartBuildResponse
    public suspend fun startBuildBatch(input: StartBuildBatchRequest): StartBuildBatchResponse
    public suspend fun startCommandExecution(input: StartCommandExecutionRequest): StartCommandExecutionResponse
    public suspend fun startSandbox(input: StartSandboxRequest): StartSandboxResponse
    public suspend fun startSandboxConnection(input: StartSandboxConnectionRequest): StartSandboxConnectionResponse
    public suspend fun stopBuild(input: StopBuildRequest): StopBuildResponse
    public suspend fun stopBuildBatch(input: StopBuildBatchRequest): StopBuildBatchResponse
    public suspend fun stopSandbox(input: StopSandboxRequest): StopSandboxResponse
    public suspend fun updateFleet(input: UpdateFleetRequest): UpdateFleetResponse
    public suspend fun updateProject(input: UpdateProjectRequest): UpdateProjectResponse
    public suspend fun updateProjectVisibility(input: UpdateProjectVisibilityRequest): UpdateProjectVisibilityResponse
    public suspend fun updateReportGroup(input: UpdateReportGroupRequest): UpdateReportGroupResponse
    /**
     * The interface only declares the operations; DefaultCodeBuildClient, which invoke returns as
     * a CodeBuildClient, must implement them all.
     */
    public suspend fun updateWebhook(input: UpdateWebhookRequest): UpdateWebhookResponse
}
