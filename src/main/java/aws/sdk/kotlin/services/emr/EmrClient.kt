/*
 * Declares the public EmrClient API, in which each suspend method takes one typed request and
 * yields its matching response. The companion invoke builds a Config from a caller's block and
 * returns a DefaultEmrClient around it, and Closeable lets callers release that client when done.
 * Config adds nothing to SdkClientConfig and can be made only through its Builder, so every
 * client's settings pass through Builder.build. Adding a method here forces a matching override in
 * DefaultEmrClient, since that class is not abstract and would not compile without it.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.services.emr.model.AddInstanceFleetRequest
import aws.sdk.kotlin.services.emr.model.AddInstanceFleetResponse
import aws.sdk.kotlin.services.emr.model.AddInstanceGroupsRequest
import aws.sdk.kotlin.services.emr.model.AddInstanceGroupsResponse
import aws.sdk.kotlin.services.emr.model.CancelStepsRequest
import aws.sdk.kotlin.services.emr.model.CancelStepsResponse
import aws.sdk.kotlin.services.emr.model.CreatePersistentAppUiRequest
import aws.sdk.kotlin.services.emr.model.CreatePersistentAppUiResponse
import aws.sdk.kotlin.services.emr.model.CreateStudioRequest
import aws.sdk.kotlin.services.emr.model.CreateStudioResponse
import aws.sdk.kotlin.services.emr.model.CreateStudioSessionMappingRequest
import aws.sdk.kotlin.services.emr.model.CreateStudioSessionMappingResponse
import aws.sdk.kotlin.services.emr.model.DeleteSecurityConfigurationRequest
import aws.sdk.kotlin.services.emr.model.DeleteSecurityConfigurationResponse
import aws.sdk.kotlin.services.emr.model.DeleteStudioRequest
import aws.sdk.kotlin.services.emr.model.DeleteStudioResponse
import aws.sdk.kotlin.services.emr.model.DescribeJobFlowsRequest
import aws.sdk.kotlin.services.emr.model.DescribeJobFlowsResponse
import aws.sdk.kotlin.services.emr.model.DescribeNotebookExecutionRequest
import aws.sdk.kotlin.services.emr.model.DescribeNotebookExecutionResponse
import aws.sdk.kotlin.services.emr.model.DescribeSecurityConfigurationRequest
import aws.sdk.kotlin.services.emr.model.DescribeSecurityConfigurationResponse
import aws.sdk.kotlin.services.emr.model.DescribeStepRequest
import aws.sdk.kotlin.services.emr.model.DescribeStepResponse
import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyRequest
import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyResponse
import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationRequest
import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationResponse
import aws.sdk.kotlin.services.emr.model.GetClusterSessionCredentialsRequest
import aws.sdk.kotlin.services.emr.model.GetClusterSessionCredentialsResponse
import aws.sdk.kotlin.services.emr.model.GetManagedScalingPolicyRequest
import aws.sdk.kotlin.services.emr.model.GetManagedScalingPolicyResponse
import aws.sdk.kotlin.services.emr.model.ListInstanceFleetsRequest
import aws.sdk.kotlin.services.emr.model.ListInstanceFleetsResponse
import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsRequest
import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsResponse
import aws.sdk.kotlin.services.emr.model.ListInstancesRequest
import aws.sdk.kotlin.services.emr.model.ListInstancesResponse
import aws.sdk.kotlin.services.emr.model.ListNotebookExecutionsRequest
import aws.sdk.kotlin.services.emr.model.ListNotebookExecutionsResponse
import aws.sdk.kotlin.services.emr.model.ListReleaseLabelsRequest
import aws.sdk.kotlin.services.emr.model.ListReleaseLabelsResponse
import aws.sdk.kotlin.services.emr.model.ListSecurityConfigurationsRequest
import aws.sdk.kotlin.services.emr.model.ListSecurityConfigurationsResponse
import aws.sdk.kotlin.services.emr.model.ListSessionsRequest
import aws.sdk.kotlin.services.emr.model.ListSessionsResponse
import aws.sdk.kotlin.services.emr.model.ListStudioSessionMappingsRequest
import aws.sdk.kotlin.services.emr.model.ListStudioSessionMappingsResponse
import aws.sdk.kotlin.services.emr.model.ListStudiosRequest
import aws.sdk.kotlin.services.emr.model.ListStudiosResponse
import aws.sdk.kotlin.services.emr.model.ListSupportedInstanceTypesRequest
import aws.sdk.kotlin.services.emr.model.ListSupportedInstanceTypesResponse
import aws.sdk.kotlin.services.emr.model.ModifyClusterRequest
import aws.sdk.kotlin.services.emr.model.ModifyClusterResponse
import aws.sdk.kotlin.services.emr.model.ModifyInstanceFleetRequest
import aws.sdk.kotlin.services.emr.model.ModifyInstanceFleetResponse
import aws.sdk.kotlin.services.emr.model.ModifyInstanceGroupsRequest
import aws.sdk.kotlin.services.emr.model.ModifyInstanceGroupsResponse
import aws.sdk.kotlin.services.emr.model.PutAutoTerminationPolicyRequest
import aws.sdk.kotlin.services.emr.model.PutAutoTerminationPolicyResponse
import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationRequest
import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationResponse
import aws.sdk.kotlin.services.emr.model.PutManagedScalingPolicyRequest
import aws.sdk.kotlin.services.emr.model.PutManagedScalingPolicyResponse
import aws.sdk.kotlin.services.emr.model.RemoveAutoScalingPolicyRequest
import aws.sdk.kotlin.services.emr.model.RemoveAutoScalingPolicyResponse
import aws.sdk.kotlin.services.emr.model.RemoveAutoTerminationPolicyRequest
import aws.sdk.kotlin.services.emr.model.RemoveAutoTerminationPolicyResponse
import aws.sdk.kotlin.services.emr.model.RemoveManagedScalingPolicyRequest
import aws.sdk.kotlin.services.emr.model.RemoveManagedScalingPolicyResponse
import aws.sdk.kotlin.services.emr.model.RemoveTagsRequest
import aws.sdk.kotlin.services.emr.model.RemoveTagsResponse
import aws.sdk.kotlin.services.emr.model.RunJobFlowRequest
import aws.sdk.kotlin.services.emr.model.RunJobFlowResponse
import aws.sdk.kotlin.services.emr.model.SetKeepJobFlowAliveWhenNoStepsRequest
import aws.sdk.kotlin.services.emr.model.SetKeepJobFlowAliveWhenNoStepsResponse
import aws.sdk.kotlin.services.emr.model.SetTerminationProtectionRequest
import aws.sdk.kotlin.services.emr.model.SetTerminationProtectionResponse
import aws.sdk.kotlin.services.emr.model.SetUnhealthyNodeReplacementRequest
import aws.sdk.kotlin.services.emr.model.SetUnhealthyNodeReplacementResponse
import aws.sdk.kotlin.services.emr.model.SetVisibleToAllUsersRequest
import aws.sdk.kotlin.services.emr.model.SetVisibleToAllUsersResponse
import aws.sdk.kotlin.services.emr.model.StartNotebookExecutionRequest
import aws.sdk.kotlin.services.emr.model.StartNotebookExecutionResponse
import aws.sdk.kotlin.services.emr.model.TerminateJobFlowsRequest
import aws.sdk.kotlin.services.emr.model.TerminateJobFlowsResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for EMR. Create it with a block that sets its [Config], e.g.
 * `EmrClient { region = "us-east-1" }`; each call sends its request to the service and returns the
 * typed response, or throws the modeled exception of the error the service answered.
 */
public interface EmrClient : Closeable {
    /**
     * For a client made by invoke, this is the Config built from the caller's block, the same
     * object the client's runner was created from.
     */
    public val config: Config

    public companion object {
        /**
         * Runs the block on a new Builder, builds the Config once and returns a DefaultEmrClient.
         * The result holds a runner, so callers should close it, for example with use.
         */
        public operator fun invoke(block: Config.Builder.() -> kotlin.Unit): EmrClient =
            DefaultEmrClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means Config objects come only from Builder.build, which passes the
     * builder on to SdkClientConfig.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Inherits every setting from SdkClientConfig.Builder and adds only build.
         */
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Each call makes a new Config from the builder's settings at that moment.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Implemented in DefaultEmrClient by one runner.call under the name AddInstanceFleet. Every
     * method below follows the same shape: one request in, one response out.
     */
    public suspend fun addInstanceFleet(input: AddInstanceFleetRequest): AddInstanceFleetResponse
    public suspend fun addInstanceGroups(input: AddInstanceGroupsRequest): AddInstanceGroupsResponse
    public suspend fun cancelSteps(input: CancelStepsRequest): CancelStepsResponse
    /**
     * The only method whose wire name differs in case. DefaultEmrClient sends
     * CreatePersistentAppUI, while this method and its types end in Ui.
     */
    public suspend fun createPersistentAppUi(input: CreatePersistentAppUiRequest): CreatePersistentAppUiResponse
    /**
     * Sent as CreateStudio. Unlike createPersistentAppUi, its name string is the plain PascalCase
     * of the method.
     */
    public suspend fun createStudio(input: CreateStudioRequest): CreateStudioResponse
    public suspend fun createStudioSessionMapping(input: CreateStudioSessionMappingRequest): CreateStudioSessionMappingResponse
    /**
     * Being suspend, it must be called from a coroutine. From Java it would need an extra
     * continuation argument.
     */
    public suspend fun deleteSecurityConfiguration(input: DeleteSecurityConfigurationRequest): DeleteSecurityConfigurationResponse
    public suspend fun deleteStudio(input: DeleteStudioRequest): DeleteStudioResponse
    /**
     * Each request type is specific to its method, so a DescribeJobFlowsRequest can't be passed to
     * describeStep by mistake.
     */
    public suspend fun describeJobFlows(input: DescribeJobFlowsRequest): DescribeJobFlowsResponse
    public suspend fun describeNotebookExecution(input: DescribeNotebookExecutionRequest): DescribeNotebookExecutionResponse
    public suspend fun describeSecurityConfiguration(input: DescribeSecurityConfigurationRequest): DescribeSecurityConfigurationResponse
    public suspend fun describeStep(input: DescribeStepRequest): DescribeStepResponse
    /**
     * This is the read counterpart of putAutoTerminationPolicy and removeAutoTerminationPolicy.
     * The client caches nothing, so each call returns what the service sends for that call.
     */
    public suspend fun getAutoTerminationPolicy(input: GetAutoTerminationPolicyRequest): GetAutoTerminationPolicyResponse
    public suspend fun getBlockPublicAccessConfiguration(input: GetBlockPublicAccessConfigurationRequest): GetBlockPublicAccessConfigurationResponse
    public suspend fun getClusterSessionCredentials(input: GetClusterSessionCredentialsRequest): GetClusterSessionCredentialsResponse
    public suspend fun getManagedScalingPolicy(input: GetManagedScalingPolicyRequest): GetManagedScalingPolicyResponse
    /**
     * Sent as ListInstanceFleets in one runner.call. The implementation does not loop over further
     * results on its own.
     */
    public suspend fun listInstanceFleets(input: ListInstanceFleetsRequest): ListInstanceFleetsResponse
    public suspend fun listInstanceGroups(input: ListInstanceGroupsRequest): ListInstanceGroupsResponse
    public suspend fun listInstances(input: ListInstancesRequest): ListInstancesResponse
    public suspend fun listNotebookExecutions(input: ListNotebookExecutionsRequest): ListNotebookExecutionsResponse
    public suspend fun listReleaseLabels(input: ListReleaseLabelsRequest): ListReleaseLabelsResponse
    public suspend fun listSecurityConfigurations(input: ListSecurityConfigurationsRequest): ListSecurityConfigurationsResponse
    public suspend fun listSessions(input: ListSessionsRequest): ListSessionsResponse
    public suspend fun listStudioSessionMappings(input: ListStudioSessionMappingsRequest): ListStudioSessionMappingsResponse
    /**
     * Behaves like the other list methods: one request, one response, with no paging loop in
     * DefaultEmrClient.
     */
    public suspend fun listStudios(input: ListStudiosRequest): ListStudiosResponse
    public suspend fun listSupportedInstanceTypes(input: ListSupportedInstanceTypesRequest): ListSupportedInstanceTypesResponse
    /**
     * Sent under the name ModifyCluster. DefaultEmrClient passes the request to its serializer
     * without changes.
     */
    public suspend fun modifyCluster(input: ModifyClusterRequest): ModifyClusterResponse
    public suspend fun modifyInstanceFleet(input: ModifyInstanceFleetRequest): ModifyInstanceFleetResponse
    public suspend fun modifyInstanceGroups(input: ModifyInstanceGroupsRequest): ModifyInstanceGroupsResponse
    /**
     * Put, get and remove of a policy are separate operations. Each has its own request and
     * response types and its own serializer pair in DefaultEmrClient.
     */
    public suspend fun putAutoTerminationPolicy(input: PutAutoTerminationPolicyRequest): PutAutoTerminationPolicyResponse
    public suspend fun putBlockPublicAccessConfiguration(input: PutBlockPublicAccessConfigurationRequest): PutBlockPublicAccessConfigurationResponse
    public suspend fun putManagedScalingPolicy(input: PutManagedScalingPolicyRequest): PutManagedScalingPolicyResponse
    public suspend fun removeAutoScalingPolicy(input: RemoveAutoScalingPolicyRequest): RemoveAutoScalingPolicyResponse
    public suspend fun removeAutoTerminationPolicy(input: RemoveAutoTerminationPolicyRequest): RemoveAutoTerminationPolicyResponse
    public suspend fun removeManagedScalingPolicy(input: RemoveManagedScalingPolicyRequest): RemoveManagedScalingPolicyResponse
    /**
     * Sent as RemoveTags. The method name, request type and response type share one stem, which
     * DefaultEmrClient also uses for the serializer classes.
     */
    public suspend fun removeTags(input: RemoveTagsRequest): RemoveTagsResponse
    public suspend fun runJobFlow(input: RunJobFlowRequest): RunJobFlowResponse
    public suspend fun setKeepJobFlowAliveWhenNoSteps(input: SetKeepJobFlowAliveWhenNoStepsRequest): SetKeepJobFlowAliveWhenNoStepsResponse
    public suspend fun setTerminationProtection(input: SetTerminationProtectionRequest): SetTerminationProtectionResponse
    /**
     * Methods here take no per-call options beyond the request; client-wide settings come only
     * from config.
     */
    public suspend fun setUnhealthyNodeReplacement(input: SetUnhealthyNodeReplacementRequest): SetUnhealthyNodeReplacementResponse
    public suspend fun setVisibleToAllUsers(input: SetVisibleToAllUsersRequest): SetVisibleToAllUsersResponse
    public suspend fun startNotebookExecution(input: StartNotebookExecutionRequest): StartNotebookExecutionResponse
    /**
     * The last of the operations. A new one added below must also get a name string, a serializer
     * and a deserializer in DefaultEmrClient.
     */
    public suspend fun terminateJobFlows(input: TerminateJobFlowsRequest): TerminateJobFlowsResponse
}
