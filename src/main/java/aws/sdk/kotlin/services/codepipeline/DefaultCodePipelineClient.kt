/*
 * Implements the client interface by delegating every operation to one SdkOperationRunner, which
 * is created once from the client's config. Each override passes the runner a fixed operation
 * name, the caller's request unchanged, and a newly constructed serializer and deserializer
 * specific to that operation. It returns whatever the runner's call produces as the typed
 * response. The runner and config are the only state the class holds. The companion invoke in
 * CodePipelineClient constructs it, and close hands teardown to the runner.
 */
package aws.sdk.kotlin.services.codepipeline

import aws.sdk.kotlin.services.codepipeline.model.*
import aws.sdk.kotlin.services.codepipeline.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "codepipeline". */
internal class DefaultCodePipelineClient(override val config: CodePipelineClient.Config) : CodePipelineClient {
    /**
     * Both signingName and endpointPrefix are set to the same service string. Every override
     * shares this one runner, so changing either value changes how every operation is signed or
     * addressed, not just one.
     */
    private val runner = SdkOperationRunner(config, signingName = "codepipeline", endpointPrefix = "codepipeline")

    /**
     * The name string is the PascalCase form of the method name, paired with the
     * OperationSerializer and OperationDeserializer classes that share its prefix. When an
     * operation is added, all three must name the same operation, or the request will be encoded
     * as one operation and decoded as another. New serde instances are built on every call and
     * never cached, so nothing carries over between calls through them.
     */
    override suspend fun acknowledgeJob(input: AcknowledgeJobRequest): AcknowledgeJobResponse =
        runner.call("AcknowledgeJob", input, AcknowledgeJobOperationSerializer(), AcknowledgeJobOperationDeserializer())

    /**
     * The third-party form is a separate operation with its own serde pair, even though its
     * request differs from AcknowledgeJobRequest only by the added clientToken.
     */
    override suspend fun acknowledgeThirdPartyJob(input: AcknowledgeThirdPartyJobRequest): AcknowledgeThirdPartyJobResponse =
        runner.call("AcknowledgeThirdPartyJob", input, AcknowledgeThirdPartyJobOperationSerializer(), AcknowledgeThirdPartyJobOperationDeserializer())

    override suspend fun createCustomActionType(input: CreateCustomActionTypeRequest): CreateCustomActionTypeResponse =
        runner.call("CreateCustomActionType", input, CreateCustomActionTypeOperationSerializer(), CreateCustomActionTypeOperationDeserializer())

    /**
     * The request goes to the runner exactly as given. No field is checked here, and in the model
     * builders shown every field is nullable and correctErrors returns the builder unchanged, so a
     * request with missing fields is still serialized and sent.
     */
    override suspend fun createPipeline(input: CreatePipelineRequest): CreatePipelineResponse =
        runner.call("CreatePipeline", input, CreatePipelineOperationSerializer(), CreatePipelineOperationDeserializer())

    override suspend fun deleteCustomActionType(input: DeleteCustomActionTypeRequest): DeleteCustomActionTypeResponse =
        runner.call("DeleteCustomActionType", input, DeleteCustomActionTypeOperationSerializer(), DeleteCustomActionTypeOperationDeserializer())

    override suspend fun deletePipeline(input: DeletePipelineRequest): DeletePipelineResponse =
        runner.call("DeletePipeline", input, DeletePipelineOperationSerializer(), DeletePipelineOperationDeserializer())

    override suspend fun deleteWebhook(input: DeleteWebhookRequest): DeleteWebhookResponse =
        runner.call("DeleteWebhook", input, DeleteWebhookOperationSerializer(), DeleteWebhookOperationDeserializer())

    override suspend fun deregisterWebhookWithThirdParty(input: DeregisterWebhookWithThirdPartyRequest): DeregisterWebhookWithThirdPartyResponse =
        runner.call("DeregisterWebhookWithThirdParty", input, DeregisterWebhookWithThirdPartyOperationSerializer(), DeregisterWebhookWithThirdPartyOperationDeserializer())

    override suspend fun disableStageTransition(input: DisableStageTransitionRequest): DisableStageTransitionResponse =
        runner.call("DisableStageTransition", input, DisableStageTransitionOperationSerializer(), DisableStageTransitionOperationDeserializer())

    override suspend fun enableStageTransition(input: EnableStageTransitionRequest): EnableStageTransitionResponse =
        runner.call("EnableStageTransition", input, EnableStageTransitionOperationSerializer(), EnableStageTransitionOperationDeserializer())

    override suspend fun getActionType(input: GetActionTypeRequest): GetActionTypeResponse =
        runner.call("GetActionType", input, GetActionTypeOperationSerializer(), GetActionTypeOperationDeserializer())

    override suspend fun getJobDetails(input: GetJobDetailsRequest): GetJobDetailsResponse =
        runner.call("GetJobDetails", input, GetJobDetailsOperationSerializer(), GetJobDetailsOperationDeserializer())

    override suspend fun getPipeline(input: GetPipelineRequest): GetPipelineResponse =
        runner.call("GetPipeline", input, GetPipelineOperationSerializer(), GetPipelineOperationDeserializer())

    override suspend fun getPipelineExecution(input: GetPipelineExecutionRequest): GetPipelineExecutionResponse =
        runner.call("GetPipelineExecution", input, GetPipelineExecutionOperationSerializer(), GetPipelineExecutionOperationDeserializer())

    override suspend fun getPipelineState(input: GetPipelineStateRequest): GetPipelineStateResponse =
        runner.call("GetPipelineState", input, GetPipelineStateOperationSerializer(), GetPipelineStateOperationDeserializer())

    override suspend fun getThirdPartyJobDetails(input: GetThirdPartyJobDetailsRequest): GetThirdPartyJobDetailsResponse =
        runner.call("GetThirdPartyJobDetails", input, GetThirdPartyJobDetailsOperationSerializer(), GetThirdPartyJobDetailsOperationDeserializer())

    /**
     * Each list call maps to one runner.call and one response. No paging loop is done here, so a
     * caller who wants every result must make the further calls itself.
     */
    override suspend fun listActionExecutions(input: ListActionExecutionsRequest): ListActionExecutionsResponse =
        runner.call("ListActionExecutions", input, ListActionExecutionsOperationSerializer(), ListActionExecutionsOperationDeserializer())

    override suspend fun listActionTypes(input: ListActionTypesRequest): ListActionTypesResponse =
        runner.call("ListActionTypes", input, ListActionTypesOperationSerializer(), ListActionTypesOperationDeserializer())

    override suspend fun listDeployActionExecutionTargets(input: ListDeployActionExecutionTargetsRequest): ListDeployActionExecutionTargetsResponse =
        runner.call("ListDeployActionExecutionTargets", input, ListDeployActionExecutionTargetsOperationSerializer(), ListDeployActionExecutionTargetsOperationDeserializer())

    override suspend fun listPipelineExecutions(input: ListPipelineExecutionsRequest): ListPipelineExecutionsResponse =
        runner.call("ListPipelineExecutions", input, ListPipelineExecutionsOperationSerializer(), ListPipelineExecutionsOperationDeserializer())

    override suspend fun listPipelines(input: ListPipelinesRequest): ListPipelinesResponse =
        runner.call("ListPipelines", input, ListPipelinesOperationSerializer(), ListPipelinesOperationDeserializer())

    override suspend fun listRuleExecutions(input: ListRuleExecutionsRequest): ListRuleExecutionsResponse =
        runner.call("ListRuleExecutions", input, ListRuleExecutionsOperationSerializer(), ListRuleExecutionsOperationDeserializer())

    override suspend fun listRuleTypes(input: ListRuleTypesRequest): ListRuleTypesResponse =
        runner.call("ListRuleTypes", input, ListRuleTypesOperationSerializer(), ListRuleTypesOperationDeserializer())

    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        runner.call("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    override suspend fun listWebhooks(input: ListWebhooksRequest): ListWebhooksResponse =
        runner.call("ListWebhooks", input, ListWebhooksOperationSerializer(), ListWebhooksOperationDeserializer())

    /**
     * Like every override, this returns directly from runner.call with no try, catch, retry or
     * logging of its own. Any such handling, and the raising of service errors, happens inside the
     * runner.
     */
    override suspend fun pollForJobs(input: PollForJobsRequest): PollForJobsResponse =
        runner.call("PollForJobs", input, PollForJobsOperationSerializer(), PollForJobsOperationDeserializer())

    override suspend fun pollForThirdPartyJobs(input: PollForThirdPartyJobsRequest): PollForThirdPartyJobsResponse =
        runner.call("PollForThirdPartyJobs", input, PollForThirdPartyJobsOperationSerializer(), PollForThirdPartyJobsOperationDeserializer())

    override suspend fun putActionRevision(input: PutActionRevisionRequest): PutActionRevisionResponse =
        runner.call("PutActionRevision", input, PutActionRevisionOperationSerializer(), PutActionRevisionOperationDeserializer())

    override suspend fun putApprovalResult(input: PutApprovalResultRequest): PutApprovalResultResponse =
        runner.call("PutApprovalResult", input, PutApprovalResultOperationSerializer(), PutApprovalResultOperationDeserializer())

    override suspend fun putJobFailureResult(input: PutJobFailureResultRequest): PutJobFailureResultResponse =
        runner.call("PutJobFailureResult", input, PutJobFailureResultOperationSerializer(), PutJobFailureResultOperationDeserializer())

    override suspend fun putJobSuccessResult(input: PutJobSuccessResultRequest): PutJobSuccessResultResponse =
        runner.call("PutJobSuccessResult", input, PutJobSuccessResultOperationSerializer(), PutJobSuccessResultOperationDeserializer())

    override suspend fun putThirdPartyJobFailureResult(input: PutThirdPartyJobFailureResultRequest): PutThirdPartyJobFailureResultResponse =
        runner.call("PutThirdPartyJobFailureResult", input, PutThirdPartyJobFailureResultOperationSerializer(), PutThirdPartyJobFailureResultOperationDeserializer())

    override suspend fun putThirdPartyJobSuccessResult(input: PutThirdPartyJobSuccessResultRequest): PutThirdPartyJobSuccessResultResponse =
        runner.call("PutThirdPartyJobSuccessResult", input, PutThirdPartyJobSuccessResultOperationSerializer(), PutThirdPartyJobSuccessResultOperationDeserializer())

    override suspend fun putWebhook(input: PutWebhookRequest): PutWebhookResponse =
        runner.call("PutWebhook", input, PutWebhookOperationSerializer(), PutWebhookOperationDeserializer())

    override suspend fun registerWebhookWithThirdParty(input: RegisterWebhookWithThirdPartyRequest): RegisterWebhookWithThirdPartyResponse =
        runner.call("RegisterWebhookWithThirdParty", input, RegisterWebhookWithThirdPartyOperationSerializer(), RegisterWebhookWithThirdPartyOperationDeserializer())

    override suspend fun retryStageExecution(input: RetryStageExecutionRequest): RetryStageExecutionResponse =
        runner.call("RetryStageExecution", input, RetryStageExecutionOperationSerializer(), RetryStageExecutionOperationDeserializer())

    override suspend fun rollbackStage(input: RollbackStageRequest): RollbackStageResponse =
        runner.call("RollbackStage", input, RollbackStageOperationSerializer(), RollbackStageOperationDeserializer())

    override suspend fun startPipelineExecution(input: StartPipelineExecutionRequest): StartPipelineExecutionResponse =
        runner.call("StartPipelineExecution", input, StartPipelineExecutionOperationSerializer(), StartPipelineExecutionOperationDeserializer())

    override suspend fun stopPipelineExecution(input: StopPipelineExecutionRequest): StopPipelineExecutionResponse =
        runner.call("StopPipelineExecution", input, StopPipelineExecutionOperationSerializer(), StopPipelineExecutionOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        runner.call("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    override suspend fun updateActionType(input: UpdateActionTypeRequest): UpdateActionTypeResponse =
        runner.call("UpdateActionType", input, UpdateActionTypeOperationSerializer(), UpdateActionTypeOperationDeserializer())

    /**
     * Every override has the same one-expression shape. An operation added later should repeat the
     * name, serializer and deserializer pattern exactly.
     */
    override suspend fun updatePipeline(input: UpdatePipelineRequest): UpdatePipelineResponse =
        runner.call("UpdatePipeline", input, UpdatePipelineOperationSerializer(), UpdatePipelineOperationDeserializer())

    /**
     * Forwards straight to the runner and keeps no closed flag of its own. The behavior of later
     * operation calls, or of a second close, is therefore whatever SdkOperationRunner does.
     */
    override fun close(): Unit = runner.close()
}
