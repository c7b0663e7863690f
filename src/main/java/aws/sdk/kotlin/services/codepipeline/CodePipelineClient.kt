/*
 * Defines the coroutine-based contract for calling the pipeline service: a read-only Config built
 * through its nested Builder, a companion factory that turns a configuration block into a
 * DefaultCodePipelineClient, and one suspend function per service operation. Each function takes a
 * builder-made request model such as AcknowledgeJobRequest and returns the matching response
 * model. Between calls, the client carries only its config and the implementation's single runner.
 * A caller creates the client, makes any number of calls from coroutines, and then closes it. The
 * interface extends Closeable, and the implementation's close shuts down the runner that every
 * call goes through.
 */
package aws.sdk.kotlin.services.codepipeline

import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeJobRequest
import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeJobResponse
import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeThirdPartyJobRequest
import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeThirdPartyJobResponse
import aws.sdk.kotlin.services.codepipeline.model.CreateCustomActionTypeRequest
import aws.sdk.kotlin.services.codepipeline.model.CreateCustomActionTypeResponse
import aws.sdk.kotlin.services.codepipeline.model.CreatePipelineRequest
import aws.sdk.kotlin.services.codepipeline.model.CreatePipelineResponse
import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeRequest
import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeResponse
import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineRequest
import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineResponse
import aws.sdk.kotlin.services.codepipeline.model.DeleteWebhookRequest
import aws.sdk.kotlin.services.codepipeline.model.DeleteWebhookResponse
import aws.sdk.kotlin.services.codepipeline.model.DeregisterWebhookWithThirdPartyRequest
import aws.sdk.kotlin.services.codepipeline.model.DeregisterWebhookWithThirdPartyResponse
import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionRequest
import aws.sdk.kotlin.services.codepipeline.model.DisableStageTransitionResponse
import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionRequest
import aws.sdk.kotlin.services.codepipeline.model.EnableStageTransitionResponse
import aws.sdk.kotlin.services.codepipeline.model.GetActionTypeRequest
import aws.sdk.kotlin.services.codepipeline.model.GetActionTypeResponse
import aws.sdk.kotlin.services.codepipeline.model.GetJobDetailsRequest
import aws.sdk.kotlin.services.codepipeline.model.GetJobDetailsResponse
import aws.sdk.kotlin.services.codepipeline.model.GetPipelineRequest
import aws.sdk.kotlin.services.codepipeline.model.GetPipelineResponse
import aws.sdk.kotlin.services.codepipeline.model.GetPipelineExecutionRequest
import aws.sdk.kotlin.services.codepipeline.model.GetPipelineExecutionResponse
import aws.sdk.kotlin.services.codepipeline.model.GetPipelineStateRequest
import aws.sdk.kotlin.services.codepipeline.model.GetPipelineStateResponse
import aws.sdk.kotlin.services.codepipeline.model.GetThirdPartyJobDetailsRequest
import aws.sdk.kotlin.services.codepipeline.model.GetThirdPartyJobDetailsResponse
import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsRequest
import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsResponse
import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesRequest
import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesResponse
import aws.sdk.kotlin.services.codepipeline.model.ListDeployActionExecutionTargetsRequest
import aws.sdk.kotlin.services.codepipeline.model.ListDeployActionExecutionTargetsResponse
import aws.sdk.kotlin.services.codepipeline.model.ListPipelineExecutionsRequest
import aws.sdk.kotlin.services.codepipeline.model.ListPipelineExecutionsResponse
import aws.sdk.kotlin.services.codepipeline.model.ListPipelinesRequest
import aws.sdk.kotlin.services.codepipeline.model.ListPipelinesResponse
import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsRequest
import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsResponse
import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesRequest
import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesResponse
import aws.sdk.kotlin.services.codepipeline.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.codepipeline.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.codepipeline.model.ListWebhooksRequest
import aws.sdk.kotlin.services.codepipeline.model.ListWebhooksResponse
import aws.sdk.kotlin.services.codepipeline.model.PollForJobsRequest
import aws.sdk.kotlin.services.codepipeline.model.PollForJobsResponse
import aws.sdk.kotlin.services.codepipeline.model.PollForThirdPartyJobsRequest
import aws.sdk.kotlin.services.codepipeline.model.PollForThirdPartyJobsResponse
import aws.sdk.kotlin.services.codepipeline.model.PutActionRevisionRequest
import aws.sdk.kotlin.services.codepipeline.model.PutActionRevisionResponse
import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultRequest
import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultResponse
import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultRequest
import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultResponse
import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultRequest
import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultResponse
import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobFailureResultRequest
import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobFailureResultResponse
import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobSuccessResultRequest
import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobSuccessResultResponse
import aws.sdk.kotlin.services.codepipeline.model.PutWebhookRequest
import aws.sdk.kotlin.services.codepipeline.model.PutWebhookResponse
import aws.sdk.kotlin.services.codepipeline.model.RegisterWebhookWithThirdPartyRequest
import aws.sdk.kotlin.services.codepipeline.model.RegisterWebhookWithThirdPartyResponse
import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionRequest
import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionResponse
import aws.sdk.kotlin.services.codepipeline.model.RollbackStageRequest
import aws.sdk.kotlin.services.codepipeline.model.RollbackStageResponse
import aws.sdk.kotlin.services.codepipeline.model.StartPipelineExecutionRequest
import aws.sdk.kotlin.services.codepipeline.model.StartPipelineExecutionResponse
import aws.sdk.kotlin.services.codepipeline.model.StopPipelineExecutionRequest
import aws.sdk.kotlin.services.codepipeline.model.StopPipelineExecutionResponse
import aws.sdk.kotlin.services.codepipeline.model.UntagResourceRequest
import aws.sdk.kotlin.services.codepipeline.model.UntagResourceResponse
import aws.sdk.kotlin.services.codepipeline.model.UpdateActionTypeRequest
import aws.sdk.kotlin.services.codepipeline.model.UpdateActionTypeResponse
import aws.sdk.kotlin.services.codepipeline.model.UpdatePipelineRequest
import aws.sdk.kotlin.services.codepipeline.model.UpdatePipelineResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for CodePipeline. Create it with a block that sets its [Config], e.g.
 * `CodePipelineClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface CodePipelineClient : Closeable {
    /**
     * The Config this client was built with. DefaultCodePipelineClient receives it in its
     * constructor and hands the same object to its one SdkOperationRunner, so whatever it holds is
     * in force for every operation made through this client, not just one call.
     */
    public val config: Config

    public companion object {
        /**
         * Lets callers write CodePipelineClient { ... } as if calling a constructor. It makes a
         * fresh Config.Builder, runs the block on it, builds the Config and wraps it in a new
         * DefaultCodePipelineClient. Each call yields a separate client with its own runner, so
         * each one must be closed on its own. An empty block builds a Config from whatever the
         * builder starts with.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): CodePipelineClient =
            DefaultCodePipelineClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means Builder.build is the only way to get a Config. The builder is
     * passed straight to SdkClientConfig, and this class adds no settings of its own.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Every settable option is inherited from SdkClientConfig.Builder; none is declared here.
         * This builder is the receiver of the block given to the companion invoke.
         */
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Each call constructs a new Config, so one builder can produce several Config
             * instances.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Every operation is a suspend function and must be called from a coroutine or another suspend
     * function. DefaultCodePipelineClient implements each one with a single runner.call, passing
     * the operation name and that operation's own serializer and deserializer.
     */
    public suspend fun acknowledgeJob(input: AcknowledgeJobRequest): AcknowledgeJobResponse
    /**
     * The third-party request carries a clientToken in addition to the jobId and nonce used by
     * acknowledgeJob. Both operations return a response whose only field is a nullable JobStatus.
     */
    public suspend fun acknowledgeThirdPartyJob(input: AcknowledgeThirdPartyJobRequest): AcknowledgeThirdPartyJobResponse
    public suspend fun createCustomActionType(input: CreateCustomActionTypeRequest): CreateCustomActionTypeResponse
    public suspend fun createPipeline(input: CreatePipelineRequest): CreatePipelineResponse
    public suspend fun deleteCustomActionType(input: DeleteCustomActionTypeRequest): DeleteCustomActionTypeResponse
    public suspend fun deletePipeline(input: DeletePipelineRequest): DeletePipelineResponse
    public suspend fun deleteWebhook(input: DeleteWebhookRequest): DeleteWebhookResponse
    public suspend fun deregisterWebhookWithThirdParty(input: DeregisterWebhookWithThirdPartyRequest): DeregisterWebhookWithThirdPartyResponse
    public suspend fun disableStageTransition(input: DisableStageTransitionRequest): DisableStageTransitionResponse
    public suspend fun enableStageTransition(input: EnableStageTransitionRequest): EnableStageTransitionResponse
    public suspend fun getActionType(input: GetActionTypeRequest): GetActionTypeResponse
    /**
     * Job operations come in plain and third-party pairs: getJobDetails and
     * getThirdPartyJobDetails, pollForJobs and pollForThirdPartyJobs, and the putJob and
     * putThirdPartyJob result calls. Each member of a pair is a separate wire operation with its
     * own request type, response type and serde classes, so one cannot be passed where the other
     * is expected.
     */
    public suspend fun getJobDetails(input: GetJobDetailsRequest): GetJobDetailsResponse
    public suspend fun getPipeline(input: GetPipelineRequest): GetPipelineResponse
    public suspend fun getPipelineExecution(input: GetPipelineExecutionRequest): GetPipelineExecutionResponse
    public suspend fun getPipelineState(input: GetPipelineStateRequest): GetPipelineStateResponse
    public suspend fun getThirdPartyJobDetails(input: GetThirdPartyJobDetailsRequest): GetThirdPartyJobDetailsResponse
    public suspend fun listActionExecutions(input: ListActionExecutionsRequest): ListActionExecutionsResponse
    public suspend fun listActionTypes(input: ListActionTypesRequest): ListActionTypesResponse
    public suspend fun listDeployActionExecutionTargets(input: ListDeployActionExecutionTargetsRequest): ListDeployActionExecutionTargetsResponse
    public suspend fun listPipelineExecutions(input: ListPipelineExecutionsRequest): ListPipelineExecutionsResponse
    /**
     * Like every list operation here, this returns a single response per call. The client does no
     * looping, so gathering more than one response's worth of results is left to the caller.
     */
    public suspend fun listPipelines(input: ListPipelinesRequest): ListPipelinesResponse
    public suspend fun listRuleExecutions(input: ListRuleExecutionsRequest): ListRuleExecutionsResponse
    public suspend fun listRuleTypes(input: ListRuleTypesRequest): ListRuleTypesResponse
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse
    public suspend fun listWebhooks(input: ListWebhooksRequest): ListWebhooksResponse
    public suspend fun pollForJobs(input: PollForJobsRequest): PollForJobsResponse
    public suspend fun pollForThirdPartyJobs(input: PollForThirdPartyJobsRequest): PollForThirdPartyJobsResponse
    public suspend fun putActionRevision(input: PutActionRevisionRequest): PutActionRevisionResponse
    public suspend fun putApprovalResult(input: PutApprovalResultRequest): PutApprovalResultResponse
    public suspend fun putJobFailureResult(input: PutJobFailureResultRequest): PutJobFailureResultResponse
    public suspend fun putJobSuccessResult(input: PutJobSuccessResultRequest): PutJobSuccessResultResponse
    public suspend fun putThirdPartyJobFailureResult(input: PutThirdPartyJobFailureResultRequest): PutThirdPartyJobFailureResultResponse
    public suspend fun putThirdPartyJobSuccessResult(input: PutThirdPartyJobSuccessResultRequest): PutThirdPartyJobSuccessResultResponse
    public suspend fun putWebhook(input: PutWebhookRequest): PutWebhookResponse
    public suspend fun registerWebhookWithThirdParty(input: RegisterWebhookWithThirdPartyRequest): RegisterWebhookWithThirdPartyResponse
    public suspend fun retryStageExecution(input: RetryStageExecutionRequest): RetryStageExecutionResponse
    public suspend fun rollbackStage(input: RollbackStageRequest): RollbackStageResponse
    public suspend fun startPipelineExecution(input: StartPipelineExecutionRequest): StartPipelineExecutionResponse
    public suspend fun stopPipelineExecution(input: StopPipelineExecutionRequest): StopPipelineExecutionResponse
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    public suspend fun updateActionType(input: UpdateActionTypeRequest): UpdateActionTypeResponse
    /**
     * Request and response types all follow the pattern shown by AcknowledgeJobRequest. Each has
     * immutable nullable vals, a companion invoke taking a builder block, and copy to derive a
     * changed instance, so a request can be reused or varied without being mutated.
     */
    public suspend fun updatePipeline(input: UpdatePipelineRequest): UpdatePipelineResponse
}
