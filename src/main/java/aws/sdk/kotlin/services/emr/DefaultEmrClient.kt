/*
 * Implements every EmrClient operation the same way. Each method hands its request, the service's
 * operation name and a new serializer and deserializer pair to one shared runner, and returns
 * whatever that runner gives back. The runner is built once from the client's config and is the
 * only resource the class creates, so close releases it. Apart from config and runner the class
 * keeps no state, and no method depends on another having run first.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.services.emr.model.*
import aws.sdk.kotlin.services.emr.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "elasticmapreduce". */
internal class DefaultEmrClient(override val config: EmrClient.Config) : EmrClient {
    /**
     * The endpoint prefix matches the signing name. Both are fixed here for every operation at
     * once, because all methods share this one runner.
     */
    private val runner = SdkOperationRunner(config, signingName = "elasticmapreduce", endpointPrefix = "elasticmapreduce")

    /**
     * Fresh serializer and deserializer instances are made on each call, so concurrent calls share
     * nothing but the runner.
     */
    override suspend fun addInstanceFleet(input: AddInstanceFleetRequest): AddInstanceFleetResponse =
        runner.call("AddInstanceFleet", input, AddInstanceFleetOperationSerializer(), AddInstanceFleetOperationDeserializer())

    /**
     * The first argument is the operation name as the service spells it. Here it is simply the
     * method name in PascalCase.
     */
    override suspend fun addInstanceGroups(input: AddInstanceGroupsRequest): AddInstanceGroupsResponse =
        runner.call("AddInstanceGroups", input, AddInstanceGroupsOperationSerializer(), AddInstanceGroupsOperationDeserializer())

    /**
     * Like every method here, this one suspends until runner.call returns and passes its result
     * through unchanged.
     */
    override suspend fun cancelSteps(input: CancelStepsRequest): CancelStepsResponse =
        runner.call("CancelSteps", input, CancelStepsOperationSerializer(), CancelStepsOperationDeserializer())

    /**
     * This is the one place where the name string and class prefixes differ in case from the
     * Kotlin method. The wire name and classes end in UI, while the Kotlin method and its request
     * and response types use Ui. Changing the string to match the method would send a different
     * operation name.
     */
    override suspend fun createPersistentAppUi(input: CreatePersistentAppUiRequest): CreatePersistentAppUiResponse =
        runner.call("CreatePersistentAppUI", input, CreatePersistentAppUIOperationSerializer(), CreatePersistentAppUIOperationDeserializer())

    override suspend fun createStudio(input: CreateStudioRequest): CreateStudioResponse =
        runner.call("CreateStudio", input, CreateStudioOperationSerializer(), CreateStudioOperationDeserializer())

    override suspend fun createStudioSessionMapping(input: CreateStudioSessionMappingRequest): CreateStudioSessionMappingResponse =
        runner.call("CreateStudioSessionMapping", input, CreateStudioSessionMappingOperationSerializer(), CreateStudioSessionMappingOperationDeserializer())

    override suspend fun deleteSecurityConfiguration(input: DeleteSecurityConfigurationRequest): DeleteSecurityConfigurationResponse =
        runner.call("DeleteSecurityConfiguration", input, DeleteSecurityConfigurationOperationSerializer(), DeleteSecurityConfigurationOperationDeserializer())

    override suspend fun deleteStudio(input: DeleteStudioRequest): DeleteStudioResponse =
        runner.call("DeleteStudio", input, DeleteStudioOperationSerializer(), DeleteStudioOperationDeserializer())

    /**
     * The request is passed on as given. This method neither checks nor alters it, so any
     * validation happens further along, in the serializer or the runner.
     */
    override suspend fun describeJobFlows(input: DescribeJobFlowsRequest): DescribeJobFlowsResponse =
        runner.call("DescribeJobFlows", input, DescribeJobFlowsOperationSerializer(), DescribeJobFlowsOperationDeserializer())

    /**
     * input is declared non-null, so Kotlin callers cannot pass null here.
     */
    override suspend fun describeNotebookExecution(input: DescribeNotebookExecutionRequest): DescribeNotebookExecutionResponse =
        runner.call("DescribeNotebookExecution", input, DescribeNotebookExecutionOperationSerializer(), DescribeNotebookExecutionOperationDeserializer())

    override suspend fun describeSecurityConfiguration(input: DescribeSecurityConfigurationRequest): DescribeSecurityConfigurationResponse =
        runner.call("DescribeSecurityConfiguration", input, DescribeSecurityConfigurationOperationSerializer(), DescribeSecurityConfigurationOperationDeserializer())

    override suspend fun describeStep(input: DescribeStepRequest): DescribeStepResponse =
        runner.call("DescribeStep", input, DescribeStepOperationSerializer(), DescribeStepOperationDeserializer())

    /**
     * Nothing is cached in this class. Each get goes to the runner again, even right after
     * putAutoTerminationPolicy.
     */
    override suspend fun getAutoTerminationPolicy(input: GetAutoTerminationPolicyRequest): GetAutoTerminationPolicyResponse =
        runner.call("GetAutoTerminationPolicy", input, GetAutoTerminationPolicyOperationSerializer(), GetAutoTerminationPolicyOperationDeserializer())

    override suspend fun getBlockPublicAccessConfiguration(input: GetBlockPublicAccessConfigurationRequest): GetBlockPublicAccessConfigurationResponse =
        runner.call("GetBlockPublicAccessConfiguration", input, GetBlockPublicAccessConfigurationOperationSerializer(), GetBlockPublicAccessConfigurationOperationDeserializer())

    /**
     * The response is returned exactly as runner.call produced it, with no filtering here.
     */
    override suspend fun getClusterSessionCredentials(input: GetClusterSessionCredentialsRequest): GetClusterSessionCredentialsResponse =
        runner.call("GetClusterSessionCredentials", input, GetClusterSessionCredentialsOperationSerializer(), GetClusterSessionCredentialsOperationDeserializer())

    override suspend fun getManagedScalingPolicy(input: GetManagedScalingPolicyRequest): GetManagedScalingPolicyResponse =
        runner.call("GetManagedScalingPolicy", input, GetManagedScalingPolicyOperationSerializer(), GetManagedScalingPolicyOperationDeserializer())

    /**
     * Each list method makes a single runner.call per invocation. The method itself does not loop
     * over further results; getting more needs another call from the caller.
     */
    override suspend fun listInstanceFleets(input: ListInstanceFleetsRequest): ListInstanceFleetsResponse =
        runner.call("ListInstanceFleets", input, ListInstanceFleetsOperationSerializer(), ListInstanceFleetsOperationDeserializer())

    override suspend fun listInstanceGroups(input: ListInstanceGroupsRequest): ListInstanceGroupsResponse =
        runner.call("ListInstanceGroups", input, ListInstanceGroupsOperationSerializer(), ListInstanceGroupsOperationDeserializer())

    override suspend fun listInstances(input: ListInstancesRequest): ListInstancesResponse =
        runner.call("ListInstances", input, ListInstancesOperationSerializer(), ListInstancesOperationDeserializer())

    override suspend fun listNotebookExecutions(input: ListNotebookExecutionsRequest): ListNotebookExecutionsResponse =
        runner.call("ListNotebookExecutions", input, ListNotebookExecutionsOperationSerializer(), ListNotebookExecutionsOperationDeserializer())

    override suspend fun listReleaseLabels(input: ListReleaseLabelsRequest): ListReleaseLabelsResponse =
        runner.call("ListReleaseLabels", input, ListReleaseLabelsOperationSerializer(), ListReleaseLabelsOperationDeserializer())

    override suspend fun listSecurityConfigurations(input: ListSecurityConfigurationsRequest): ListSecurityConfigurationsResponse =
        runner.call("ListSecurityConfigurations", input, ListSecurityConfigurationsOperationSerializer(), ListSecurityConfigurationsOperationDeserializer())

    override suspend fun listSessions(input: ListSessionsRequest): ListSessionsResponse =
        runner.call("ListSessions", input, ListSessionsOperationSerializer(), ListSessionsOperationDeserializer())

    override suspend fun listStudioSessionMappings(input: ListStudioSessionMappingsRequest): ListStudioSessionMappingsResponse =
        runner.call("ListStudioSessionMappings", input, ListStudioSessionMappingsOperationSerializer(), ListStudioSessionMappingsOperationDeserializer())

    override suspend fun listStudios(input: ListStudiosRequest): ListStudiosResponse =
        runner.call("ListStudios", input, ListStudiosOperationSerializer(), ListStudiosOperationDeserializer())

    override suspend fun listSupportedInstanceTypes(input: ListSupportedInstanceTypesRequest): ListSupportedInstanceTypesResponse =
        runner.call("ListSupportedInstanceTypes", input, ListSupportedInstanceTypesOperationSerializer(), ListSupportedInstanceTypesOperationDeserializer())

    /**
     * Methods here are independent of one another. None calls another client method, so the order
     * of use is up to the caller.
     */
    override suspend fun modifyCluster(input: ModifyClusterRequest): ModifyClusterResponse =
        runner.call("ModifyCluster", input, ModifyClusterOperationSerializer(), ModifyClusterOperationDeserializer())

    override suspend fun modifyInstanceFleet(input: ModifyInstanceFleetRequest): ModifyInstanceFleetResponse =
        runner.call("ModifyInstanceFleet", input, ModifyInstanceFleetOperationSerializer(), ModifyInstanceFleetOperationDeserializer())

    override suspend fun modifyInstanceGroups(input: ModifyInstanceGroupsRequest): ModifyInstanceGroupsResponse =
        runner.call("ModifyInstanceGroups", input, ModifyInstanceGroupsOperationSerializer(), ModifyInstanceGroupsOperationDeserializer())

    /**
     * Put, get and remove for the same policy are three separate runner calls with their own
     * operation names, and this class keeps nothing between them.
     */
    override suspend fun putAutoTerminationPolicy(input: PutAutoTerminationPolicyRequest): PutAutoTerminationPolicyResponse =
        runner.call("PutAutoTerminationPolicy", input, PutAutoTerminationPolicyOperationSerializer(), PutAutoTerminationPolicyOperationDeserializer())

    override suspend fun putBlockPublicAccessConfiguration(input: PutBlockPublicAccessConfigurationRequest): PutBlockPublicAccessConfigurationResponse =
        runner.call("PutBlockPublicAccessConfiguration", input, PutBlockPublicAccessConfigurationOperationSerializer(), PutBlockPublicAccessConfigurationOperationDeserializer())

    override suspend fun putManagedScalingPolicy(input: PutManagedScalingPolicyRequest): PutManagedScalingPolicyResponse =
        runner.call("PutManagedScalingPolicy", input, PutManagedScalingPolicyOperationSerializer(), PutManagedScalingPolicyOperationDeserializer())

    /**
     * The name string, serializer and deserializer share one PascalCase stem. When adding an
     * operation, keep all three in step with the interface method.
     */
    override suspend fun removeAutoScalingPolicy(input: RemoveAutoScalingPolicyRequest): RemoveAutoScalingPolicyResponse =
        runner.call("RemoveAutoScalingPolicy", input, RemoveAutoScalingPolicyOperationSerializer(), RemoveAutoScalingPolicyOperationDeserializer())

    override suspend fun removeAutoTerminationPolicy(input: RemoveAutoTerminationPolicyRequest): RemoveAutoTerminationPolicyResponse =
        runner.call("RemoveAutoTerminationPolicy", input, RemoveAutoTerminationPolicyOperationSerializer(), RemoveAutoTerminationPolicyOperationDeserializer())

    override suspend fun removeManagedScalingPolicy(input: RemoveManagedScalingPolicyRequest): RemoveManagedScalingPolicyResponse =
        runner.call("RemoveManagedScalingPolicy", input, RemoveManagedScalingPolicyOperationSerializer(), RemoveManagedScalingPolicyOperationDeserializer())

    /**
     * Input types are distinct per operation, so passing a request meant for another operation
     * fails to compile instead of reaching the runner.
     */
    override suspend fun removeTags(input: RemoveTagsRequest): RemoveTagsResponse =
        runner.call("RemoveTags", input, RemoveTagsOperationSerializer(), RemoveTagsOperationDeserializer())

    /**
     * Suspends the calling coroutine until runner.call completes. Being suspend, it can be called
     * only from a coroutine or another suspend function.
     */
    override suspend fun runJobFlow(input: RunJobFlowRequest): RunJobFlowResponse =
        runner.call("RunJobFlow", input, RunJobFlowOperationSerializer(), RunJobFlowOperationDeserializer())

    override suspend fun setKeepJobFlowAliveWhenNoSteps(input: SetKeepJobFlowAliveWhenNoStepsRequest): SetKeepJobFlowAliveWhenNoStepsResponse =
        runner.call("SetKeepJobFlowAliveWhenNoSteps", input, SetKeepJobFlowAliveWhenNoStepsOperationSerializer(), SetKeepJobFlowAliveWhenNoStepsOperationDeserializer())

    override suspend fun setTerminationProtection(input: SetTerminationProtectionRequest): SetTerminationProtectionResponse =
        runner.call("SetTerminationProtection", input, SetTerminationProtectionOperationSerializer(), SetTerminationProtectionOperationDeserializer())

    override suspend fun setUnhealthyNodeReplacement(input: SetUnhealthyNodeReplacementRequest): SetUnhealthyNodeReplacementResponse =
        runner.call("SetUnhealthyNodeReplacement", input, SetUnhealthyNodeReplacementOperationSerializer(), SetUnhealthyNodeReplacementOperationDeserializer())

    /**
     * Which serializer class is used is fixed by this line and not looked up from the name string.
     * The two can drift apart only through an edit here.
     */
    override suspend fun setVisibleToAllUsers(input: SetVisibleToAllUsersRequest): SetVisibleToAllUsersResponse =
        runner.call("SetVisibleToAllUsers", input, SetVisibleToAllUsersOperationSerializer(), SetVisibleToAllUsersOperationDeserializer())

    override suspend fun startNotebookExecution(input: StartNotebookExecutionRequest): StartNotebookExecutionResponse =
        runner.call("StartNotebookExecution", input, StartNotebookExecutionOperationSerializer(), StartNotebookExecutionOperationDeserializer())

    /**
     * The last operation. After it, close releases the runner that every method here depends on.
     */
    override suspend fun terminateJobFlows(input: TerminateJobFlowsRequest): TerminateJobFlowsResponse =
        runner.call("TerminateJobFlows", input, TerminateJobFlowsOperationSerializer(), TerminateJobFlowsOperationDeserializer())

    /**
     * Delegates to the runner's close; config is not touched.
     */
    override fun close(): kotlin.Unit = runner.close()
}
