/*
 * Implements every SfnClient operation by handing the request to one shared SdkOperationRunner.
 * Each call passes the operation's name, a new serializer that turns the request into an HTTP
 * request, and a new deserializer that turns the reply into the response or an exception. The
 * runner is built once from the client's config and is the only state the client holds, so all
 * calls on one client share it and its signing settings. Closing the client closes that runner.
 */
package aws.sdk.kotlin.services.sfn

import aws.sdk.kotlin.services.sfn.model.*
import aws.sdk.kotlin.services.sfn.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "states". */
internal class DefaultSfnClient(override val config: SfnClient.Config) : SfnClient {
    /**
     * Built once, when the client is constructed. signingName and endpointPrefix are both "states"
     * for every operation, whatever that operation's own name.
     */
    private val runner = SdkOperationRunner(config, signingName = "states", endpointPrefix = "states")

    /**
     * Each call creates its own serializer and deserializer, so concurrent calls never share those
     * objects. The name string passed to the runner matches the prefix of the serializer and
     * deserializer class names.
     */
    override suspend fun createActivity(input: CreateActivityRequest): CreateActivityResponse =
        runner.call("CreateActivity", input, CreateActivityOperationSerializer(), CreateActivityOperationDeserializer())

    override suspend fun createStateMachineAlias(input: CreateStateMachineAliasRequest): CreateStateMachineAliasResponse =
        runner.call("CreateStateMachineAlias", input, CreateStateMachineAliasOperationSerializer(), CreateStateMachineAliasOperationDeserializer())

    /**
     * Like every method here, this does no work of its own beyond choosing the name and the
     * serializer pair. Anything done with the input happens inside the runner, the serializer and
     * the deserializer.
     */
    override suspend fun deleteStateMachineVersion(input: DeleteStateMachineVersionRequest): DeleteStateMachineVersionResponse =
        runner.call("DeleteStateMachineVersion", input, DeleteStateMachineVersionOperationSerializer(), DeleteStateMachineVersionOperationDeserializer())

    override suspend fun describeActivity(input: DescribeActivityRequest): DescribeActivityResponse =
        runner.call("DescribeActivity", input, DescribeActivityOperationSerializer(), DescribeActivityOperationDeserializer())

    override suspend fun describeExecution(input: DescribeExecutionRequest): DescribeExecutionResponse =
        runner.call("DescribeExecution", input, DescribeExecutionOperationSerializer(), DescribeExecutionOperationDeserializer())

    override suspend fun describeMapRun(input: DescribeMapRunRequest): DescribeMapRunResponse =
        runner.call("DescribeMapRun", input, DescribeMapRunOperationSerializer(), DescribeMapRunOperationDeserializer())

    override suspend fun describeStateMachineAlias(input: DescribeStateMachineAliasRequest): DescribeStateMachineAliasResponse =
        runner.call("DescribeStateMachineAlias", input, DescribeStateMachineAliasOperationSerializer(), DescribeStateMachineAliasOperationDeserializer())

    override suspend fun describeStateMachineForExecution(input: DescribeStateMachineForExecutionRequest): DescribeStateMachineForExecutionResponse =
        runner.call("DescribeStateMachineForExecution", input, DescribeStateMachineForExecutionOperationSerializer(), DescribeStateMachineForExecutionOperationDeserializer())

    override suspend fun getActivityTask(input: GetActivityTaskRequest): GetActivityTaskResponse =
        runner.call("GetActivityTask", input, GetActivityTaskOperationSerializer(), GetActivityTaskOperationDeserializer())

    override suspend fun getExecutionHistory(input: GetExecutionHistoryRequest): GetExecutionHistoryResponse =
        runner.call("GetExecutionHistory", input, GetExecutionHistoryOperationSerializer(), GetExecutionHistoryOperationDeserializer())

    override suspend fun listActivities(input: ListActivitiesRequest): ListActivitiesResponse =
        runner.call("ListActivities", input, ListActivitiesOperationSerializer(), ListActivitiesOperationDeserializer())

    override suspend fun listExecutions(input: ListExecutionsRequest): ListExecutionsResponse =
        runner.call("ListExecutions", input, ListExecutionsOperationSerializer(), ListExecutionsOperationDeserializer())

    override suspend fun listStateMachineVersions(input: ListStateMachineVersionsRequest): ListStateMachineVersionsResponse =
        runner.call("ListStateMachineVersions", input, ListStateMachineVersionsOperationSerializer(), ListStateMachineVersionsOperationDeserializer())

    override suspend fun listStateMachines(input: ListStateMachinesRequest): ListStateMachinesResponse =
        runner.call("ListStateMachines", input, ListStateMachinesOperationSerializer(), ListStateMachinesOperationDeserializer())

    override suspend fun startSyncExecution(input: StartSyncExecutionRequest): StartSyncExecutionResponse =
        runner.call("StartSyncExecution", input, StartSyncExecutionOperationSerializer(), StartSyncExecutionOperationDeserializer())

    override suspend fun stopExecution(input: StopExecutionRequest): StopExecutionResponse =
        runner.call("StopExecution", input, StopExecutionOperationSerializer(), StopExecutionOperationDeserializer())

    override suspend fun testState(input: TestStateRequest): TestStateResponse =
        runner.call("TestState", input, TestStateOperationSerializer(), TestStateOperationDeserializer())

    override suspend fun updateMapRun(input: UpdateMapRunRequest): UpdateMapRunResponse =
        runner.call("UpdateMapRun", input, UpdateMapRunOperationSerializer(), UpdateMapRunOperationDeserializer())

    override suspend fun updateStateMachineAlias(input: UpdateStateMachineAliasRequest): UpdateStateMachineAliasResponse =
        runner.call("UpdateStateMachineAlias", input, UpdateStateMachineAliasOperationSerializer(), UpdateStateMachineAliasOperationDeserializer())

    override suspend fun validateStateMachineDefinition(input: ValidateStateMachineDefinitionRequest): ValidateStateMachineDefinitionResponse =
        runner.call("ValidateStateMachineDefinition", input, ValidateStateMachineDefinitionOperationSerializer(), ValidateStateMachineDefinitionOperationDeserializer())

    /**
     * Delegates to the runner, which is a val and is never replaced. After close, every method
     * still goes to that same closed runner.
     */
    override fun close(): Unit = runner.close()
}
