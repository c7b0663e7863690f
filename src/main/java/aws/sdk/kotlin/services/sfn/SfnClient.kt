/*
 * Declares the Step Functions client API: a config type, a factory that builds the config from a
 * block and returns the default implementation, and one suspending method per operation. The
 * factory is how callers obtain the default implementation, since DefaultSfnClient is internal and
 * Config can be created only through its Builder. The interface extends Closeable, so close ends
 * the client, and use {} calls close once its block finishes.
 */
package aws.sdk.kotlin.services.sfn

import aws.sdk.kotlin.services.sfn.model.CreateActivityRequest
import aws.sdk.kotlin.services.sfn.model.CreateActivityResponse
import aws.sdk.kotlin.services.sfn.model.CreateStateMachineAliasRequest
import aws.sdk.kotlin.services.sfn.model.CreateStateMachineAliasResponse
import aws.sdk.kotlin.services.sfn.model.DeleteStateMachineVersionRequest
import aws.sdk.kotlin.services.sfn.model.DeleteStateMachineVersionResponse
import aws.sdk.kotlin.services.sfn.model.DescribeActivityRequest
import aws.sdk.kotlin.services.sfn.model.DescribeActivityResponse
import aws.sdk.kotlin.services.sfn.model.DescribeExecutionRequest
import aws.sdk.kotlin.services.sfn.model.DescribeExecutionResponse
import aws.sdk.kotlin.services.sfn.model.DescribeMapRunRequest
import aws.sdk.kotlin.services.sfn.model.DescribeMapRunResponse
import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineAliasRequest
import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineAliasResponse
import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineForExecutionRequest
import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineForExecutionResponse
import aws.sdk.kotlin.services.sfn.model.GetActivityTaskRequest
import aws.sdk.kotlin.services.sfn.model.GetActivityTaskResponse
import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryRequest
import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryResponse
import aws.sdk.kotlin.services.sfn.model.ListActivitiesRequest
import aws.sdk.kotlin.services.sfn.model.ListActivitiesResponse
import aws.sdk.kotlin.services.sfn.model.ListExecutionsRequest
import aws.sdk.kotlin.services.sfn.model.ListExecutionsResponse
import aws.sdk.kotlin.services.sfn.model.ListStateMachineVersionsRequest
import aws.sdk.kotlin.services.sfn.model.ListStateMachineVersionsResponse
import aws.sdk.kotlin.services.sfn.model.ListStateMachinesRequest
import aws.sdk.kotlin.services.sfn.model.ListStateMachinesResponse
import aws.sdk.kotlin.services.sfn.model.StartSyncExecutionRequest
import aws.sdk.kotlin.services.sfn.model.StartSyncExecutionResponse
import aws.sdk.kotlin.services.sfn.model.StopExecutionRequest
import aws.sdk.kotlin.services.sfn.model.StopExecutionResponse
import aws.sdk.kotlin.services.sfn.model.TestStateRequest
import aws.sdk.kotlin.services.sfn.model.TestStateResponse
import aws.sdk.kotlin.services.sfn.model.UpdateMapRunRequest
import aws.sdk.kotlin.services.sfn.model.UpdateMapRunResponse
import aws.sdk.kotlin.services.sfn.model.UpdateStateMachineAliasRequest
import aws.sdk.kotlin.services.sfn.model.UpdateStateMachineAliasResponse
import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionRequest
import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for Step Functions. Create it with a block that sets its [Config], e.g.
 * `SfnClient { region = "us-east-1" }`; each call sends its request to the service and returns the
 * typed response, or throws the modeled exception of the error the service answered.
 */
public interface SfnClient : Closeable {
    /**
     * The settings the client was built with. DefaultSfnClient takes them in its constructor and
     * hands them to its runner.
     */
    public val config: Config

    public companion object {
        /**
         * Applies the block to a fresh Builder, builds the Config and wraps it in a
         * DefaultSfnClient. Settings the block leaves unset keep whatever values
         * SdkClientConfig.Builder starts with.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): SfnClient =
            DefaultSfnClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means a Config exists only through Builder.build. It adds nothing to
     * SdkClientConfig, so every setting comes from the base class.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Each call makes a new Config from the builder's settings at that moment.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Every operation is a suspend function and must be called from a coroutine. Each one takes
     * that operation's request model and returns its response model.
     */
    public suspend fun createActivity(input: CreateActivityRequest): CreateActivityResponse
    public suspend fun createStateMachineAlias(input: CreateStateMachineAliasRequest): CreateStateMachineAliasResponse
    public suspend fun deleteStateMachineVersion(input: DeleteStateMachineVersionRequest): DeleteStateMachineVersionResponse
    public suspend fun describeActivity(input: DescribeActivityRequest): DescribeActivityResponse
    public suspend fun describeExecution(input: DescribeExecutionRequest): DescribeExecutionResponse
    public suspend fun describeMapRun(input: DescribeMapRunRequest): DescribeMapRunResponse
    public suspend fun describeStateMachineAlias(input: DescribeStateMachineAliasRequest): DescribeStateMachineAliasResponse
    public suspend fun describeStateMachineForExecution(input: DescribeStateMachineForExecutionRequest): DescribeStateMachineForExecutionResponse
    public suspend fun getActivityTask(input: GetActivityTaskRequest): GetActivityTaskResponse
    public suspend fun getExecutionHistory(input: GetExecutionHistoryRequest): GetExecutionHistoryResponse
    public suspend fun listActivities(input: ListActivitiesRequest): ListActivitiesResponse
    public suspend fun listExecutions(input: ListExecutionsRequest): ListExecutionsResponse
    public suspend fun listStateMachineVersions(input: ListStateMachineVersionsRequest): ListStateMachineVersionsResponse
    public suspend fun listStateMachines(input: ListStateMachinesRequest): ListStateMachinesResponse
    /**
     * The methods appear in the same order in which DefaultSfnClient implements them. Adding an
     * operation needs both a declaration here and an override there.
     */
    public suspend fun startSyncExecution(input: StartSyncExecutionRequest): StartSyncExecutionResponse
    public suspend fun stopExecution(input: StopExecutionRequest): StopExecutionResponse
    public suspend fun testState(input: TestStateRequest): TestStateResponse
    public suspend fun updateMapRun(input: UpdateMapRunRequest): UpdateMapRunResponse
    public suspend fun updateStateMachineAlias(input: UpdateStateMachineAliasRequest): UpdateStateMachineAliasResponse
    public suspend fun validateStateMachineDefinition(input: ValidateStateMachineDefinitionRequest): ValidateStateMachineDefinitionResponse
}
