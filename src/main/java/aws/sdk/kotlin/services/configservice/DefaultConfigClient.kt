/*
 * Implements every ConfigClient operation by handing it to one SdkOperationRunner, which the
 * client builds from its Config when it is constructed. Each override passes the runner the
 * operation's name as a string literal, the caller's request as is, and a newly built serializer
 * and deserializer named after that operation. It then returns whatever the runner's call yields.
 * The runner is the only state the class keeps besides config, so all calls on one client,
 * concurrent ones included, go through the same runner, and close closes it. The class is
 * internal, so code outside this module reaches it only through ConfigClient's companion invoke.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.*
import aws.sdk.kotlin.services.configservice.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "config". */
internal class DefaultConfigClient(override val config: ConfigClient.Config) : ConfigClient {
    /**
     * Built once per client from the same Config the client exposes, with signingName and
     * endpointPrefix both set to "config". These are the only service-specific arguments given to
     * the runner, so changing either one changes it for all 86 operations at once. Nothing in this
     * class lets a single operation use other values.
     */
    private val runner = SdkOperationRunner(config, signingName = "config", endpointPrefix = "config")

    /**
     * Every override is an expression body that returns runner.call's result directly, with no
     * try/catch, logging or retry of its own. Any exception call throws reaches the caller
     * unchanged, and the response it returns is handed back as is.
     */
    override suspend fun associateResourceTypes(input: AssociateResourceTypesRequest): AssociateResourceTypesResponse =
        runner.call("AssociateResourceTypes", input, AssociateResourceTypesOperationSerializer(), AssociateResourceTypesOperationDeserializer())

    /**
     * The serializer and deserializer are constructed on every call rather than kept in fields. No
     * instance state in them carries over from one call to the next, at the cost of two object
     * allocations per call.
     */
    override suspend fun batchGetResourceConfig(input: BatchGetResourceConfigRequest): BatchGetResourceConfigResponse =
        runner.call("BatchGetResourceConfig", input, BatchGetResourceConfigOperationSerializer(), BatchGetResourceConfigOperationDeserializer())

    /**
     * In every override, the operation name is the method name with its first letter capitalised,
     * written as a plain string literal. The compiler checks it against nothing, so a misspelling
     * still compiles, and renaming the Kotlin method leaves the string as it was.
     */
    override suspend fun deleteAggregationAuthorization(input: DeleteAggregationAuthorizationRequest): DeleteAggregationAuthorizationResponse =
        runner.call("DeleteAggregationAuthorization", input, DeleteAggregationAuthorizationOperationSerializer(), DeleteAggregationAuthorizationOperationDeserializer())

    /**
     * Serializer and deserializer class names are the operation name plus OperationSerializer or
     * OperationDeserializer, and both arrive through the wildcard imports. A new operation's
     * override compiles only once both classes exist in one of those imported packages.
     */
    override suspend fun deleteConfigRule(input: DeleteConfigRuleRequest): DeleteConfigRuleResponse =
        runner.call("DeleteConfigRule", input, DeleteConfigRuleOperationSerializer(), DeleteConfigRuleOperationDeserializer())

    override suspend fun deleteConfigurationAggregator(input: DeleteConfigurationAggregatorRequest): DeleteConfigurationAggregatorResponse =
        runner.call("DeleteConfigurationAggregator", input, DeleteConfigurationAggregatorOperationSerializer(), DeleteConfigurationAggregatorOperationDeserializer())

    /**
     * The deletes differ from one another only in the name string and the two serde classes.
     * Nothing else in the call, such as the runner or its arguments, varies between them.
     */
    override suspend fun deleteConfigurationRecorder(input: DeleteConfigurationRecorderRequest): DeleteConfigurationRecorderResponse =
        runner.call("DeleteConfigurationRecorder", input, DeleteConfigurationRecorderOperationSerializer(), DeleteConfigurationRecorderOperationDeserializer())

    override suspend fun deleteConnector(input: DeleteConnectorRequest): DeleteConnectorResponse =
        runner.call("DeleteConnector", input, DeleteConnectorOperationSerializer(), DeleteConnectorOperationDeserializer())

    override suspend fun deleteDeliveryChannel(input: DeleteDeliveryChannelRequest): DeleteDeliveryChannelResponse =
        runner.call("DeleteDeliveryChannel", input, DeleteDeliveryChannelOperationSerializer(), DeleteDeliveryChannelOperationDeserializer())

    override suspend fun deleteEvaluationResults(input: DeleteEvaluationResultsRequest): DeleteEvaluationResultsResponse =
        runner.call("DeleteEvaluationResults", input, DeleteEvaluationResultsOperationSerializer(), DeleteEvaluationResultsOperationDeserializer())

    override suspend fun deleteOrganizationConfigRule(input: DeleteOrganizationConfigRuleRequest): DeleteOrganizationConfigRuleResponse =
        runner.call("DeleteOrganizationConfigRule", input, DeleteOrganizationConfigRuleOperationSerializer(), DeleteOrganizationConfigRuleOperationDeserializer())

    /**
     * Its input type carries Request twice because the operation name already ends in Request. The
     * string passed to call is the operation name alone, with a single Request.
     */
    override suspend fun deletePendingAggregationRequest(input: DeletePendingAggregationRequestRequest): DeletePendingAggregationRequestResponse =
        runner.call("DeletePendingAggregationRequest", input, DeletePendingAggregationRequestOperationSerializer(), DeletePendingAggregationRequestOperationDeserializer())

    override suspend fun deleteRemediationConfiguration(input: DeleteRemediationConfigurationRequest): DeleteRemediationConfigurationResponse =
        runner.call("DeleteRemediationConfiguration", input, DeleteRemediationConfigurationOperationSerializer(), DeleteRemediationConfigurationOperationDeserializer())

    override suspend fun deleteRemediationExceptions(input: DeleteRemediationExceptionsRequest): DeleteRemediationExceptionsResponse =
        runner.call("DeleteRemediationExceptions", input, DeleteRemediationExceptionsOperationSerializer(), DeleteRemediationExceptionsOperationDeserializer())

    override suspend fun deleteRetentionConfiguration(input: DeleteRetentionConfigurationRequest): DeleteRetentionConfigurationResponse =
        runner.call("DeleteRetentionConfiguration", input, DeleteRetentionConfigurationOperationSerializer(), DeleteRetentionConfigurationOperationDeserializer())

    /**
     * Like the other deletes, this does not read or change config or runner state itself. Whatever
     * the operation affects is left to the runner and the service.
     */
    override suspend fun deleteServiceLinkedConfigurationRecorder(input: DeleteServiceLinkedConfigurationRecorderRequest): DeleteServiceLinkedConfigurationRecorderResponse =
        runner.call("DeleteServiceLinkedConfigurationRecorder", input, DeleteServiceLinkedConfigurationRecorderOperationSerializer(), DeleteServiceLinkedConfigurationRecorderOperationDeserializer())

    override suspend fun deleteStoredQuery(input: DeleteStoredQueryRequest): DeleteStoredQueryResponse =
        runner.call("DeleteStoredQuery", input, DeleteStoredQueryOperationSerializer(), DeleteStoredQueryOperationDeserializer())

    /**
     * Dispatched exactly like the deletes above it. Only its name-order position sets it apart.
     */
    override suspend fun deliverConfigSnapshot(input: DeliverConfigSnapshotRequest): DeliverConfigSnapshotResponse =
        runner.call("DeliverConfigSnapshot", input, DeliverConfigSnapshotOperationSerializer(), DeliverConfigSnapshotOperationDeserializer())

    /**
     * The describe overrides start here and run through describeRetentionConfigurations, 22 in
     * all, each built on the same runner.call pattern.
     */
    override suspend fun describeAggregateComplianceByConfigRules(input: DescribeAggregateComplianceByConfigRulesRequest): DescribeAggregateComplianceByConfigRulesResponse =
        runner.call("DescribeAggregateComplianceByConfigRules", input, DescribeAggregateComplianceByConfigRulesOperationSerializer(), DescribeAggregateComplianceByConfigRulesOperationDeserializer())

    override suspend fun describeAggregateComplianceByConformancePacks(input: DescribeAggregateComplianceByConformancePacksRequest): DescribeAggregateComplianceByConformancePacksResponse =
        runner.call("DescribeAggregateComplianceByConformancePacks", input, DescribeAggregateComplianceByConformancePacksOperationSerializer(), DescribeAggregateComplianceByConformancePacksOperationDeserializer())

    override suspend fun describeAggregationAuthorizations(input: DescribeAggregationAuthorizationsRequest): DescribeAggregationAuthorizationsResponse =
        runner.call("DescribeAggregationAuthorizations", input, DescribeAggregationAuthorizationsOperationSerializer(), DescribeAggregationAuthorizationsOperationDeserializer())

    override suspend fun describeComplianceByConfigRule(input: DescribeComplianceByConfigRuleRequest): DescribeComplianceByConfigRuleResponse =
        runner.call("DescribeComplianceByConfigRule", input, DescribeComplianceByConfigRuleOperationSerializer(), DescribeComplianceByConfigRuleOperationDeserializer())

    override suspend fun describeComplianceByResource(input: DescribeComplianceByResourceRequest): DescribeComplianceByResourceResponse =
        runner.call("DescribeComplianceByResource", input, DescribeComplianceByResourceOperationSerializer(), DescribeComplianceByResourceOperationDeserializer())

    override suspend fun describeConfigRuleEvaluationStatus(input: DescribeConfigRuleEvaluationStatusRequest): DescribeConfigRuleEvaluationStatusResponse =
        runner.call("DescribeConfigRuleEvaluationStatus", input, DescribeConfigRuleEvaluationStatusOperationSerializer(), DescribeConfigRuleEvaluationStatusOperationDeserializer())

    override suspend fun describeConfigRules(input: DescribeConfigRulesRequest): DescribeConfigRulesResponse =
        runner.call("DescribeConfigRules", input, DescribeConfigRulesOperationSerializer(), DescribeConfigRulesOperationDeserializer())

    /**
     * Long operation names are passed in full. The runner receives the whole literal whether it is
     * as short as "TagResource" or as long as this one.
     */
    override suspend fun describeConfigurationAggregatorSourcesStatus(input: DescribeConfigurationAggregatorSourcesStatusRequest): DescribeConfigurationAggregatorSourcesStatusResponse =
        runner.call("DescribeConfigurationAggregatorSourcesStatus", input, DescribeConfigurationAggregatorSourcesStatusOperationSerializer(), DescribeConfigurationAggregatorSourcesStatusOperationDeserializer())

    override suspend fun describeConfigurationAggregators(input: DescribeConfigurationAggregatorsRequest): DescribeConfigurationAggregatorsResponse =
        runner.call("DescribeConfigurationAggregators", input, DescribeConfigurationAggregatorsOperationSerializer(), DescribeConfigurationAggregatorsOperationDeserializer())

    override suspend fun describeConfigurationRecorderStatus(input: DescribeConfigurationRecorderStatusRequest): DescribeConfigurationRecorderStatusResponse =
        runner.call("DescribeConfigurationRecorderStatus", input, DescribeConfigurationRecorderStatusOperationSerializer(), DescribeConfigurationRecorderStatusOperationDeserializer())

    override suspend fun describeConformancePackCompliance(input: DescribeConformancePackComplianceRequest): DescribeConformancePackComplianceResponse =
        runner.call("DescribeConformancePackCompliance", input, DescribeConformancePackComplianceOperationSerializer(), DescribeConformancePackComplianceOperationDeserializer())

    override suspend fun describeConformancePackStatus(input: DescribeConformancePackStatusRequest): DescribeConformancePackStatusResponse =
        runner.call("DescribeConformancePackStatus", input, DescribeConformancePackStatusOperationSerializer(), DescribeConformancePackStatusOperationDeserializer())

    override suspend fun describeConformancePacks(input: DescribeConformancePacksRequest): DescribeConformancePacksResponse =
        runner.call("DescribeConformancePacks", input, DescribeConformancePacksOperationSerializer(), DescribeConformancePacksOperationDeserializer())

    override suspend fun describeDeliveryChannelStatus(input: DescribeDeliveryChannelStatusRequest): DescribeDeliveryChannelStatusResponse =
        runner.call("DescribeDeliveryChannelStatus", input, DescribeDeliveryChannelStatusOperationSerializer(), DescribeDeliveryChannelStatusOperationDeserializer())

    override suspend fun describeDeliveryChannels(input: DescribeDeliveryChannelsRequest): DescribeDeliveryChannelsResponse =
        runner.call("DescribeDeliveryChannels", input, DescribeDeliveryChannelsOperationSerializer(), DescribeDeliveryChannelsOperationDeserializer())

    /**
     * Concurrent calls on one client, even of different operations, go through the same runner
     * field. This class adds no locking around it.
     */
    override suspend fun describeOrganizationConfigRuleStatuses(input: DescribeOrganizationConfigRuleStatusesRequest): DescribeOrganizationConfigRuleStatusesResponse =
        runner.call("DescribeOrganizationConfigRuleStatuses", input, DescribeOrganizationConfigRuleStatusesOperationSerializer(), DescribeOrganizationConfigRuleStatusesOperationDeserializer())

    override suspend fun describeOrganizationConfigRules(input: DescribeOrganizationConfigRulesRequest): DescribeOrganizationConfigRulesResponse =
        runner.call("DescribeOrganizationConfigRules", input, DescribeOrganizationConfigRulesOperationSerializer(), DescribeOrganizationConfigRulesOperationDeserializer())

    override suspend fun describeOrganizationConformancePackStatuses(input: DescribeOrganizationConformancePackStatusesRequest): DescribeOrganizationConformancePackStatusesResponse =
        runner.call("DescribeOrganizationConformancePackStatuses", input, DescribeOrganizationConformancePackStatusesOperationSerializer(), DescribeOrganizationConformancePackStatusesOperationDeserializer())

    override suspend fun describeOrganizationConformancePacks(input: DescribeOrganizationConformancePacksRequest): DescribeOrganizationConformancePacksResponse =
        runner.call("DescribeOrganizationConformancePacks", input, DescribeOrganizationConformancePacksOperationSerializer(), DescribeOrganizationConformancePacksOperationDeserializer())

    override suspend fun describePendingAggregationRequests(input: DescribePendingAggregationRequestsRequest): DescribePendingAggregationRequestsResponse =
        runner.call("DescribePendingAggregationRequests", input, DescribePendingAggregationRequestsOperationSerializer(), DescribePendingAggregationRequestsOperationDeserializer())

    override suspend fun describeRemediationConfigurations(input: DescribeRemediationConfigurationsRequest): DescribeRemediationConfigurationsResponse =
        runner.call("DescribeRemediationConfigurations", input, DescribeRemediationConfigurationsOperationSerializer(), DescribeRemediationConfigurationsOperationDeserializer())

    override suspend fun describeRetentionConfigurations(input: DescribeRetentionConfigurationsRequest): DescribeRetentionConfigurationsResponse =
        runner.call("DescribeRetentionConfigurations", input, DescribeRetentionConfigurationsOperationSerializer(), DescribeRetentionConfigurationsOperationDeserializer())

    /**
     * Ends the describe run. The override order here matches the interface's declaration order
     * throughout, so an operation can be found at the same relative position in both files.
     */
    override suspend fun disassociateResourceTypes(input: DisassociateResourceTypesRequest): DisassociateResourceTypesResponse =
        runner.call("DisassociateResourceTypes", input, DisassociateResourceTypesOperationSerializer(), DisassociateResourceTypesOperationDeserializer())

    /**
     * Eighteen get overrides follow, through getStoredQuery. Their request and response types come
     * from the model wildcard import, so adding one needs no import change here.
     */
    override suspend fun getAggregateComplianceDetailsByConfigRule(input: GetAggregateComplianceDetailsByConfigRuleRequest): GetAggregateComplianceDetailsByConfigRuleResponse =
        runner.call("GetAggregateComplianceDetailsByConfigRule", input, GetAggregateComplianceDetailsByConfigRuleOperationSerializer(), GetAggregateComplianceDetailsByConfigRuleOperationDeserializer())

    override suspend fun getAggregateConfigRuleComplianceSummary(input: GetAggregateConfigRuleComplianceSummaryRequest): GetAggregateConfigRuleComplianceSummaryResponse =
        runner.call("GetAggregateConfigRuleComplianceSummary", input, GetAggregateConfigRuleComplianceSummaryOperationSerializer(), GetAggregateConfigRuleComplianceSummaryOperationDeserializer())

    override suspend fun getAggregateConformancePackComplianceSummary(input: GetAggregateConformancePackComplianceSummaryRequest): GetAggregateConformancePackComplianceSummaryResponse =
        runner.call("GetAggregateConformancePackComplianceSummary", input, GetAggregateConformancePackComplianceSummaryOperationSerializer(), GetAggregateConformancePackComplianceSummaryOperationDeserializer())

    override suspend fun getAggregateDiscoveredResourceCounts(input: GetAggregateDiscoveredResourceCountsRequest): GetAggregateDiscoveredResourceCountsResponse =
        runner.call("GetAggregateDiscoveredResourceCounts", input, GetAggregateDiscoveredResourceCountsOperationSerializer(), GetAggregateDiscoveredResourceCountsOperationDeserializer())

    override suspend fun getAggregateResourceConfig(input: GetAggregateResourceConfigRequest): GetAggregateResourceConfigResponse =
        runner.call("GetAggregateResourceConfig", input, GetAggregateResourceConfigOperationSerializer(), GetAggregateResourceConfigOperationDeserializer())

    override suspend fun getComplianceDetailsByConfigRule(input: GetComplianceDetailsByConfigRuleRequest): GetComplianceDetailsByConfigRuleResponse =
        runner.call("GetComplianceDetailsByConfigRule", input, GetComplianceDetailsByConfigRuleOperationSerializer(), GetComplianceDetailsByConfigRuleOperationDeserializer())

    override suspend fun getComplianceSummaryByConfigRule(input: GetComplianceSummaryByConfigRuleRequest): GetComplianceSummaryByConfigRuleResponse =
        runner.call("GetComplianceSummaryByConfigRule", input, GetComplianceSummaryByConfigRuleOperationSerializer(), GetComplianceSummaryByConfigRuleOperationDeserializer())

    override suspend fun getComplianceSummaryByResourceType(input: GetComplianceSummaryByResourceTypeRequest): GetComplianceSummaryByResourceTypeResponse =
        runner.call("GetComplianceSummaryByResourceType", input, GetComplianceSummaryByResourceTypeOperationSerializer(), GetComplianceSummaryByResourceTypeOperationDeserializer())

    override suspend fun getConformancePackComplianceDetails(input: GetConformancePackComplianceDetailsRequest): GetConformancePackComplianceDetailsResponse =
        runner.call("GetConformancePackComplianceDetails", input, GetConformancePackComplianceDetailsOperationSerializer(), GetConformancePackComplianceDetailsOperationDeserializer())

    override suspend fun getConformancePackComplianceSummary(input: GetConformancePackComplianceSummaryRequest): GetConformancePackComplianceSummaryResponse =
        runner.call("GetConformancePackComplianceSummary", input, GetConformancePackComplianceSummaryOperationSerializer(), GetConformancePackComplianceSummaryOperationDeserializer())

    /**
     * The override modifier makes the compiler reject any mismatch between this signature and the
     * interface declaration. The request and response types must therefore change in both files
     * together.
     */
    override suspend fun getConnector(input: GetConnectorRequest): GetConnectorResponse =
        runner.call("GetConnector", input, GetConnectorOperationSerializer(), GetConnectorOperationDeserializer())

    override suspend fun getCustomRulePolicy(input: GetCustomRulePolicyRequest): GetCustomRulePolicyResponse =
        runner.call("GetCustomRulePolicy", input, GetCustomRulePolicyOperationSerializer(), GetCustomRulePolicyOperationDeserializer())

    override suspend fun getDiscoveredResourceCounts(input: GetDiscoveredResourceCountsRequest): GetDiscoveredResourceCountsResponse =
        runner.call("GetDiscoveredResourceCounts", input, GetDiscoveredResourceCountsOperationSerializer(), GetDiscoveredResourceCountsOperationDeserializer())

    override suspend fun getOrganizationConfigRuleDetailedStatus(input: GetOrganizationConfigRuleDetailedStatusRequest): GetOrganizationConfigRuleDetailedStatusResponse =
        runner.call("GetOrganizationConfigRuleDetailedStatus", input, GetOrganizationConfigRuleDetailedStatusOperationSerializer(), GetOrganizationConfigRuleDetailedStatusOperationDeserializer())

    override suspend fun getOrganizationConformancePackDetailedStatus(input: GetOrganizationConformancePackDetailedStatusRequest): GetOrganizationConformancePackDetailedStatusResponse =
        runner.call("GetOrganizationConformancePackDetailedStatus", input, GetOrganizationConformancePackDetailedStatusOperationSerializer(), GetOrganizationConformancePackDetailedStatusOperationDeserializer())

    override suspend fun getOrganizationCustomRulePolicy(input: GetOrganizationCustomRulePolicyRequest): GetOrganizationCustomRulePolicyResponse =
        runner.call("GetOrganizationCustomRulePolicy", input, GetOrganizationCustomRulePolicyOperationSerializer(), GetOrganizationCustomRulePolicyOperationDeserializer())

    /**
     * The response is returned exactly as the runner's call produces it; this class does not
     * inspect or reshape any field of it.
     */
    override suspend fun getResourceConfigHistory(input: GetResourceConfigHistoryRequest): GetResourceConfigHistoryResponse =
        runner.call("GetResourceConfigHistory", input, GetResourceConfigHistoryOperationSerializer(), GetResourceConfigHistoryOperationDeserializer())

    override suspend fun getStoredQuery(input: GetStoredQueryRequest): GetStoredQueryResponse =
        runner.call("GetStoredQuery", input, GetStoredQueryOperationSerializer(), GetStoredQueryOperationDeserializer())

    /**
     * The seven list overrides from here to listTagsForResource each send one request and return
     * one response per call. This class has no loop, so any follow-up requests are up to the
     * caller.
     */
    override suspend fun listAggregateDiscoveredResources(input: ListAggregateDiscoveredResourcesRequest): ListAggregateDiscoveredResourcesResponse =
        runner.call("ListAggregateDiscoveredResources", input, ListAggregateDiscoveredResourcesOperationSerializer(), ListAggregateDiscoveredResourcesOperationDeserializer())

    override suspend fun listConformancePackComplianceScores(input: ListConformancePackComplianceScoresRequest): ListConformancePackComplianceScoresResponse =
        runner.call("ListConformancePackComplianceScores", input, ListConformancePackComplianceScoresOperationSerializer(), ListConformancePackComplianceScoresOperationDeserializer())

    override suspend fun listConnectors(input: ListConnectorsRequest): ListConnectorsResponse =
        runner.call("ListConnectors", input, ListConnectorsOperationSerializer(), ListConnectorsOperationDeserializer())

    override suspend fun listDiscoveredResources(input: ListDiscoveredResourcesRequest): ListDiscoveredResourcesResponse =
        runner.call("ListDiscoveredResources", input, ListDiscoveredResourcesOperationSerializer(), ListDiscoveredResourcesOperationDeserializer())

    override suspend fun listResourceEvaluations(input: ListResourceEvaluationsRequest): ListResourceEvaluationsResponse =
        runner.call("ListResourceEvaluations", input, ListResourceEvaluationsOperationSerializer(), ListResourceEvaluationsOperationDeserializer())

    override suspend fun listStoredQueries(input: ListStoredQueriesRequest): ListStoredQueriesResponse =
        runner.call("ListStoredQueries", input, ListStoredQueriesOperationSerializer(), ListStoredQueriesOperationDeserializer())

    /**
     * Reached the same way as every other override. Nothing in this class treats tag-related calls
     * differently from the rest.
     */
    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        runner.call("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    /**
     * Fourteen put overrides begin here. As with all the others, the request passes through
     * untouched, so this class fills in no field the caller left unset.
     */
    override suspend fun putAggregationAuthorization(input: PutAggregationAuthorizationRequest): PutAggregationAuthorizationResponse =
        runner.call("PutAggregationAuthorization", input, PutAggregationAuthorizationOperationSerializer(), PutAggregationAuthorizationOperationDeserializer())

    override suspend fun putConfigRule(input: PutConfigRuleRequest): PutConfigRuleResponse =
        runner.call("PutConfigRule", input, PutConfigRuleOperationSerializer(), PutConfigRuleOperationDeserializer())

    override suspend fun putConfigurationAggregator(input: PutConfigurationAggregatorRequest): PutConfigurationAggregatorResponse =
        runner.call("PutConfigurationAggregator", input, PutConfigurationAggregatorOperationSerializer(), PutConfigurationAggregatorOperationDeserializer())

    override suspend fun putEvaluations(input: PutEvaluationsRequest): PutEvaluationsResponse =
        runner.call("PutEvaluations", input, PutEvaluationsOperationSerializer(), PutEvaluationsOperationDeserializer())

    override suspend fun putExternalEvaluation(input: PutExternalEvaluationRequest): PutExternalEvaluationResponse =
        runner.call("PutExternalEvaluation", input, PutExternalEvaluationOperationSerializer(), PutExternalEvaluationOperationDeserializer())

    override suspend fun putOrganizationConfigRule(input: PutOrganizationConfigRuleRequest): PutOrganizationConfigRuleResponse =
        runner.call("PutOrganizationConfigRule", input, PutOrganizationConfigRuleOperationSerializer(), PutOrganizationConfigRuleOperationDeserializer())

    /**
     * The organization puts, like every override, make one runner call per invocation. Nothing
     * here batches or splits a request.
     */
    override suspend fun putOrganizationConformancePack(input: PutOrganizationConformancePackRequest): PutOrganizationConformancePackResponse =
        runner.call("PutOrganizationConformancePack", input, PutOrganizationConformancePackOperationSerializer(), PutOrganizationConformancePackOperationDeserializer())

    override suspend fun putRemediationConfigurations(input: PutRemediationConfigurationsRequest): PutRemediationConfigurationsResponse =
        runner.call("PutRemediationConfigurations", input, PutRemediationConfigurationsOperationSerializer(), PutRemediationConfigurationsOperationDeserializer())

    override suspend fun putRemediationExceptions(input: PutRemediationExceptionsRequest): PutRemediationExceptionsResponse =
        runner.call("PutRemediationExceptions", input, PutRemediationExceptionsOperationSerializer(), PutRemediationExceptionsOperationDeserializer())

    override suspend fun putResourceConfig(input: PutResourceConfigRequest): PutResourceConfigResponse =
        runner.call("PutResourceConfig", input, PutResourceConfigOperationSerializer(), PutResourceConfigOperationDeserializer())

    override suspend fun putRetentionConfiguration(input: PutRetentionConfigurationRequest): PutRetentionConfigurationResponse =
        runner.call("PutRetentionConfiguration", input, PutRetentionConfigurationOperationSerializer(), PutRetentionConfigurationOperationDeserializer())

    override suspend fun putServiceLinkedConfigurationRecorder(input: PutServiceLinkedConfigurationRecorderRequest): PutServiceLinkedConfigurationRecorderResponse =
        runner.call("PutServiceLinkedConfigurationRecorder", input, PutServiceLinkedConfigurationRecorderOperationSerializer(), PutServiceLinkedConfigurationRecorderOperationDeserializer())

    override suspend fun putStoredQuery(input: PutStoredQueryRequest): PutStoredQueryResponse =
        runner.call("PutStoredQuery", input, PutStoredQueryOperationSerializer(), PutStoredQueryOperationDeserializer())

    /**
     * The name string, serializer class and deserializer class all carry this long operation name
     * in full. Each is spelt out separately, so each must be edited if the name ever changes.
     */
    override suspend fun putThirdPartyServiceLinkedConfigurationRecorder(input: PutThirdPartyServiceLinkedConfigurationRecorderRequest): PutThirdPartyServiceLinkedConfigurationRecorderResponse =
        runner.call("PutThirdPartyServiceLinkedConfigurationRecorder", input, PutThirdPartyServiceLinkedConfigurationRecorderOperationSerializer(), PutThirdPartyServiceLinkedConfigurationRecorderOperationDeserializer())

    /**
     * The only select override. It sits between the puts and the starts by name order and is
     * dispatched like the rest.
     */
    override suspend fun selectAggregateResourceConfig(input: SelectAggregateResourceConfigRequest): SelectAggregateResourceConfigResponse =
        runner.call("SelectAggregateResourceConfig", input, SelectAggregateResourceConfigOperationSerializer(), SelectAggregateResourceConfigOperationDeserializer())

    /**
     * The three start overrides and the stop override below each make one runner call and return
     * its response. This class keeps no record of which have been called.
     */
    override suspend fun startConfigRulesEvaluation(input: StartConfigRulesEvaluationRequest): StartConfigRulesEvaluationResponse =
        runner.call("StartConfigRulesEvaluation", input, StartConfigRulesEvaluationOperationSerializer(), StartConfigRulesEvaluationOperationDeserializer())

    override suspend fun startConfigurationRecorder(input: StartConfigurationRecorderRequest): StartConfigurationRecorderResponse =
        runner.call("StartConfigurationRecorder", input, StartConfigurationRecorderOperationSerializer(), StartConfigurationRecorderOperationDeserializer())

    override suspend fun startRemediationExecution(input: StartRemediationExecutionRequest): StartRemediationExecutionResponse =
        runner.call("StartRemediationExecution", input, StartRemediationExecutionOperationSerializer(), StartRemediationExecutionOperationDeserializer())

    /**
     * Nothing in this class ties this call to startConfigurationRecorder. Each is an independent
     * runner call with its own request.
     */
    override suspend fun stopConfigurationRecorder(input: StopConfigurationRecorderRequest): StopConfigurationRecorderResponse =
        runner.call("StopConfigurationRecorder", input, StopConfigurationRecorderOperationSerializer(), StopConfigurationRecorderOperationDeserializer())

    /**
     * The tag pair mirrors the interface's last two declarations, so the override list and the
     * declaration list end together.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        runner.call("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /**
     * The last operation override. After it comes only close, which is the single member not
     * routed through runner.call.
     */
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        runner.call("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * Closes the shared runner and nothing else. Config stays readable afterwards, and the
     * operation overrides do not check for closure, so a call made after close still reaches
     * runner.call on the closed runner, with whatever outcome the runner gives. Kotlin's use on
     * this client calls close when its block ends, whether normally or by exception.
     */
    override fun close(): Unit = runner.close()
}
