/*
 * Declares the client contract for the configuration service: a Closeable interface with one
 * suspend method per service operation, each taking a single request object and returning the
 * matching response object. Callers get an instance through the companion invoke. It runs a
 * settings block on a fresh Config.Builder, builds a Config and passes it to DefaultConfigClient,
 * which implements every method. That one Config stays attached to the client as config and is
 * shared by all of its operations. Because the interface extends Closeable, a client that is no
 * longer needed should be closed.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.AssociateResourceTypesRequest
import aws.sdk.kotlin.services.configservice.model.AssociateResourceTypesResponse
import aws.sdk.kotlin.services.configservice.model.BatchGetResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.BatchGetResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationRequest
import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationResponse
import aws.sdk.kotlin.services.configservice.model.DeleteConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorResponse
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationRecorderRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationRecorderResponse
import aws.sdk.kotlin.services.configservice.model.DeleteConnectorRequest
import aws.sdk.kotlin.services.configservice.model.DeleteConnectorResponse
import aws.sdk.kotlin.services.configservice.model.DeleteDeliveryChannelRequest
import aws.sdk.kotlin.services.configservice.model.DeleteDeliveryChannelResponse
import aws.sdk.kotlin.services.configservice.model.DeleteEvaluationResultsRequest
import aws.sdk.kotlin.services.configservice.model.DeleteEvaluationResultsResponse
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestRequest
import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestResponse
import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationResponse
import aws.sdk.kotlin.services.configservice.model.DeleteRemediationExceptionsRequest
import aws.sdk.kotlin.services.configservice.model.DeleteRemediationExceptionsResponse
import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationResponse
import aws.sdk.kotlin.services.configservice.model.DeleteServiceLinkedConfigurationRecorderRequest
import aws.sdk.kotlin.services.configservice.model.DeleteServiceLinkedConfigurationRecorderResponse
import aws.sdk.kotlin.services.configservice.model.DeleteStoredQueryRequest
import aws.sdk.kotlin.services.configservice.model.DeleteStoredQueryResponse
import aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotRequest
import aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotResponse
import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConfigRulesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConformancePacksRequest
import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConformancePacksResponse
import aws.sdk.kotlin.services.configservice.model.DescribeAggregationAuthorizationsRequest
import aws.sdk.kotlin.services.configservice.model.DescribeAggregationAuthorizationsResponse
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceRequest
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConfigRuleEvaluationStatusRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConfigRuleEvaluationStatusResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConfigRulesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorSourcesStatusResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationRecorderStatusRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationRecorderStatusResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackStatusRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackStatusResponse
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePacksRequest
import aws.sdk.kotlin.services.configservice.model.DescribeConformancePacksResponse
import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelStatusRequest
import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelStatusResponse
import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelsRequest
import aws.sdk.kotlin.services.configservice.model.DescribeDeliveryChannelsResponse
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesResponse
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePackStatusesRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePackStatusesResponse
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePacksRequest
import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePacksResponse
import aws.sdk.kotlin.services.configservice.model.DescribePendingAggregationRequestsRequest
import aws.sdk.kotlin.services.configservice.model.DescribePendingAggregationRequestsResponse
import aws.sdk.kotlin.services.configservice.model.DescribeRemediationConfigurationsRequest
import aws.sdk.kotlin.services.configservice.model.DescribeRemediationConfigurationsResponse
import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsRequest
import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsResponse
import aws.sdk.kotlin.services.configservice.model.DisassociateResourceTypesRequest
import aws.sdk.kotlin.services.configservice.model.DisassociateResourceTypesResponse
import aws.sdk.kotlin.services.configservice.model.GetAggregateComplianceDetailsByConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateComplianceDetailsByConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryResponse
import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryResponse
import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsResponse
import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.GetComplianceDetailsByConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.GetComplianceDetailsByConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByResourceTypeRequest
import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByResourceTypeResponse
import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceDetailsRequest
import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceDetailsResponse
import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryRequest
import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryResponse
import aws.sdk.kotlin.services.configservice.model.GetConnectorRequest
import aws.sdk.kotlin.services.configservice.model.GetConnectorResponse
import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyRequest
import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyResponse
import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsRequest
import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsResponse
import aws.sdk.kotlin.services.configservice.model.GetOrganizationConfigRuleDetailedStatusRequest
import aws.sdk.kotlin.services.configservice.model.GetOrganizationConfigRuleDetailedStatusResponse
import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusRequest
import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusResponse
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyResponse
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryRequest
import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryResponse
import aws.sdk.kotlin.services.configservice.model.GetStoredQueryRequest
import aws.sdk.kotlin.services.configservice.model.GetStoredQueryResponse
import aws.sdk.kotlin.services.configservice.model.ListAggregateDiscoveredResourcesRequest
import aws.sdk.kotlin.services.configservice.model.ListAggregateDiscoveredResourcesResponse
import aws.sdk.kotlin.services.configservice.model.ListConformancePackComplianceScoresRequest
import aws.sdk.kotlin.services.configservice.model.ListConformancePackComplianceScoresResponse
import aws.sdk.kotlin.services.configservice.model.ListConnectorsRequest
import aws.sdk.kotlin.services.configservice.model.ListConnectorsResponse
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsRequest
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsResponse
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesResponse
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationRequest
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationResponse
import aws.sdk.kotlin.services.configservice.model.PutConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.PutConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorRequest
import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorResponse
import aws.sdk.kotlin.services.configservice.model.PutEvaluationsRequest
import aws.sdk.kotlin.services.configservice.model.PutEvaluationsResponse
import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationRequest
import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationResponse
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConformancePackRequest
import aws.sdk.kotlin.services.configservice.model.PutOrganizationConformancePackResponse
import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsRequest
import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsResponse
import aws.sdk.kotlin.services.configservice.model.PutRemediationExceptionsRequest
import aws.sdk.kotlin.services.configservice.model.PutRemediationExceptionsResponse
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationRequest
import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationResponse
import aws.sdk.kotlin.services.configservice.model.PutServiceLinkedConfigurationRecorderRequest
import aws.sdk.kotlin.services.configservice.model.PutServiceLinkedConfigurationRecorderResponse
import aws.sdk.kotlin.services.configservice.model.PutStoredQueryRequest
import aws.sdk.kotlin.services.configservice.model.PutStoredQueryResponse
import aws.sdk.kotlin.services.configservice.model.PutThirdPartyServiceLinkedConfigurationRecorderRequest
import aws.sdk.kotlin.services.configservice.model.PutThirdPartyServiceLinkedConfigurationRecorderResponse
import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigResponse
import aws.sdk.kotlin.services.configservice.model.StartConfigRulesEvaluationRequest
import aws.sdk.kotlin.services.configservice.model.StartConfigRulesEvaluationResponse
import aws.sdk.kotlin.services.configservice.model.StartConfigurationRecorderRequest
import aws.sdk.kotlin.services.configservice.model.StartConfigurationRecorderResponse
import aws.sdk.kotlin.services.configservice.model.StartRemediationExecutionRequest
import aws.sdk.kotlin.services.configservice.model.StartRemediationExecutionResponse
import aws.sdk.kotlin.services.configservice.model.StopConfigurationRecorderRequest
import aws.sdk.kotlin.services.configservice.model.StopConfigurationRecorderResponse
import aws.sdk.kotlin.services.configservice.model.TagResourceRequest
import aws.sdk.kotlin.services.configservice.model.TagResourceResponse
import aws.sdk.kotlin.services.configservice.model.UntagResourceRequest
import aws.sdk.kotlin.services.configservice.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for the configuration service. Create it with a block that sets its [Config], e.g.
 * `ConfigClient { region = "us-east-1" }`; each call sends its request to the service and returns
 * the typed response, or throws the modeled exception of the error the service answered.
 */
public interface ConfigClient : Closeable {
    /**
     * The settings this client was built with. DefaultConfigClient takes this object as its
     * constructor argument and passes the same object to its operation runner, so every operation
     * on one client works from this single Config.
     */
    public val config: Config

    /**
     * Gives the interface a constructor-like entry point, so callers write ConfigClient { ... }
     * without naming the internal implementation class.
     */
    public companion object {
        /**
         * Each call creates a new Config.Builder, runs the caller's block on it through apply,
         * builds a Config and wraps it in a new DefaultConfigClient, which creates its own runner.
         * Two clients made this way share neither builder nor runner, and each must be closed on
         * its own. If the block or build throws, the exception reaches the caller and no client is
         * created.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): ConfigClient =
            DefaultConfigClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor leaves Builder.build as the only way to get a Config. The builder is
     * handed straight to the SdkClientConfig superclass constructor, so what a Config carries is
     * whatever that superclass takes from the builder.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Declares no fields of its own, only build, so every setting assigned inside the invoke
         * block belongs to the inherited builder type.
         */
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Each call returns a new Config made from this builder. Invoke calls it exactly once,
             * after the caller's block has finished running.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * All 86 operation methods share one shape. Each is a suspend function whose request type is
     * the method name with its first letter capitalised plus Request, and whose response type ends
     * in Response. So each must be called from a coroutine or another suspend function. The
     * methods are declared in ASCII order of their names, where an uppercase letter sorts before a
     * lowercase one, and DefaultConfigClient overrides them in that same order.
     */
    public suspend fun associateResourceTypes(input: AssociateResourceTypesRequest): AssociateResourceTypesResponse
    /**
     * None of these declarations has a default body. Any class implementing ConfigClient,
     * including a test double, must override all 86 of them plus config and close. Adding a
     * declaration here without a matching override stops DefaultConfigClient from compiling.
     */
    public suspend fun batchGetResourceConfig(input: BatchGetResourceConfigRequest): BatchGetResourceConfigResponse
    /**
     * The delete methods run from here through deleteStoredQuery, 14 declarations in all. A new
     * one belongs at its name-order position here and at the same position in DefaultConfigClient.
     */
    public suspend fun deleteAggregationAuthorization(input: DeleteAggregationAuthorizationRequest): DeleteAggregationAuthorizationResponse
    public suspend fun deleteConfigRule(input: DeleteConfigRuleRequest): DeleteConfigRuleResponse
    public suspend fun deleteConfigurationAggregator(input: DeleteConfigurationAggregatorRequest): DeleteConfigurationAggregatorResponse
    public suspend fun deleteConfigurationRecorder(input: DeleteConfigurationRecorderRequest): DeleteConfigurationRecorderResponse
    public suspend fun deleteConnector(input: DeleteConnectorRequest): DeleteConnectorResponse
    public suspend fun deleteDeliveryChannel(input: DeleteDeliveryChannelRequest): DeleteDeliveryChannelResponse
    public suspend fun deleteEvaluationResults(input: DeleteEvaluationResultsRequest): DeleteEvaluationResultsResponse
    public suspend fun deleteOrganizationConfigRule(input: DeleteOrganizationConfigRuleRequest): DeleteOrganizationConfigRuleResponse
    /**
     * Under the naming shape above, the operation name already ends in Request, so its request
     * type carries Request twice. It must be spelt that way both here and in the override.
     */
    public suspend fun deletePendingAggregationRequest(input: DeletePendingAggregationRequestRequest): DeletePendingAggregationRequestResponse
    public suspend fun deleteRemediationConfiguration(input: DeleteRemediationConfigurationRequest): DeleteRemediationConfigurationResponse
    public suspend fun deleteRemediationExceptions(input: DeleteRemediationExceptionsRequest): DeleteRemediationExceptionsResponse
    public suspend fun deleteRetentionConfiguration(input: DeleteRetentionConfigurationRequest): DeleteRetentionConfigurationResponse
    public suspend fun deleteServiceLinkedConfigurationRecorder(input: DeleteServiceLinkedConfigurationRecorderRequest): DeleteServiceLinkedConfigurationRecorderResponse
    public suspend fun deleteStoredQuery(input: DeleteStoredQueryRequest): DeleteStoredQueryResponse
    /**
     * Sits between the delete and describe runs only because of name order: dele sorts before
     * deli, and deli before des.
     */
    public suspend fun deliverConfigSnapshot(input: DeliverConfigSnapshotRequest): DeliverConfigSnapshotResponse
    /**
     * The describe methods run from here through describeRetentionConfigurations, 22 declarations
     * in all.
     */
    public suspend fun describeAggregateComplianceByConfigRules(input: DescribeAggregateComplianceByConfigRulesRequest): DescribeAggregateComplianceByConfigRulesResponse
    public suspend fun describeAggregateComplianceByConformancePacks(input: DescribeAggregateComplianceByConformancePacksRequest): DescribeAggregateComplianceByConformancePacksResponse
    /**
     * Comes after the two describeAggregateCompliance methods because Aggregate and Aggregation
     * first differ at e versus i.
     */
    public suspend fun describeAggregationAuthorizations(input: DescribeAggregationAuthorizationsRequest): DescribeAggregationAuthorizationsResponse
    public suspend fun describeComplianceByConfigRule(input: DescribeComplianceByConfigRuleRequest): DescribeComplianceByConfigRuleResponse
    public suspend fun describeComplianceByResource(input: DescribeComplianceByResourceRequest): DescribeComplianceByResourceResponse
    /**
     * Sorts before describeConfigRules because, after the shared prefix ConfigRule, the uppercase
     * E of EvaluationStatus comes before the lowercase s.
     */
    public suspend fun describeConfigRuleEvaluationStatus(input: DescribeConfigRuleEvaluationStatusRequest): DescribeConfigRuleEvaluationStatusResponse
    public suspend fun describeConfigRules(input: DescribeConfigRulesRequest): DescribeConfigRulesResponse
    /**
     * Comes before describeConfigurationAggregators because the uppercase S sorts before the
     * lowercase s. The same rule puts the Status or Statuses name ahead of the plural form at each
     * of the four adjacent pairs below.
     */
    public suspend fun describeConfigurationAggregatorSourcesStatus(input: DescribeConfigurationAggregatorSourcesStatusRequest): DescribeConfigurationAggregatorSourcesStatusResponse
    public suspend fun describeConfigurationAggregators(input: DescribeConfigurationAggregatorsRequest): DescribeConfigurationAggregatorsResponse
    public suspend fun describeConfigurationRecorderStatus(input: DescribeConfigurationRecorderStatusRequest): DescribeConfigurationRecorderStatusResponse
    /**
     * The three ConformancePack describes follow Compliance, then Status, then the plural, in line
     * with the uppercase-first ordering.
     */
    public suspend fun describeConformancePackCompliance(input: DescribeConformancePackComplianceRequest): DescribeConformancePackComplianceResponse
    public suspend fun describeConformancePackStatus(input: DescribeConformancePackStatusRequest): DescribeConformancePackStatusResponse
    public suspend fun describeConformancePacks(input: DescribeConformancePacksRequest): DescribeConformancePacksResponse
    public suspend fun describeDeliveryChannelStatus(input: DescribeDeliveryChannelStatusRequest): DescribeDeliveryChannelStatusResponse
    public suspend fun describeDeliveryChannels(input: DescribeDeliveryChannelsRequest): DescribeDeliveryChannelsResponse
    /**
     * The organization describes come in two pairs, config rules then conformance packs, each with
     * its Statuses method first.
     */
    public suspend fun describeOrganizationConfigRuleStatuses(input: DescribeOrganizationConfigRuleStatusesRequest): DescribeOrganizationConfigRuleStatusesResponse
    public suspend fun describeOrganizationConfigRules(input: DescribeOrganizationConfigRulesRequest): DescribeOrganizationConfigRulesResponse
    public suspend fun describeOrganizationConformancePackStatuses(input: DescribeOrganizationConformancePackStatusesRequest): DescribeOrganizationConformancePackStatusesResponse
    public suspend fun describeOrganizationConformancePacks(input: DescribeOrganizationConformancePacksRequest): DescribeOrganizationConformancePacksResponse
    /**
     * The parameter types are non-nullable, so Kotlin callers must always pass a request object. A
     * request with no fields set is still a value of that type.
     */
    public suspend fun describePendingAggregationRequests(input: DescribePendingAggregationRequestsRequest): DescribePendingAggregationRequestsResponse
    public suspend fun describeRemediationConfigurations(input: DescribeRemediationConfigurationsRequest): DescribeRemediationConfigurationsResponse
    public suspend fun describeRetentionConfigurations(input: DescribeRetentionConfigurationsRequest): DescribeRetentionConfigurationsResponse
    /**
     * Ends the describe run; disassociate sorts after every describe name because di follows de.
     */
    public suspend fun disassociateResourceTypes(input: DisassociateResourceTypesRequest): DisassociateResourceTypesResponse
    /**
     * The get methods run from here through getStoredQuery, 18 declarations in all.
     */
    public suspend fun getAggregateComplianceDetailsByConfigRule(input: GetAggregateComplianceDetailsByConfigRuleRequest): GetAggregateComplianceDetailsByConfigRuleResponse
    public suspend fun getAggregateConfigRuleComplianceSummary(input: GetAggregateConfigRuleComplianceSummaryRequest): GetAggregateConfigRuleComplianceSummaryResponse
    public suspend fun getAggregateConformancePackComplianceSummary(input: GetAggregateConformancePackComplianceSummaryRequest): GetAggregateConformancePackComplianceSummaryResponse
    public suspend fun getAggregateDiscoveredResourceCounts(input: GetAggregateDiscoveredResourceCountsRequest): GetAggregateDiscoveredResourceCountsResponse
    public suspend fun getAggregateResourceConfig(input: GetAggregateResourceConfigRequest): GetAggregateResourceConfigResponse
    /**
     * The getComplianceDetails and getComplianceSummary methods differ only in the word after
     * Compliance. Details sorts first, and within Summary, ByConfigRule comes before
     * ByResourceType.
     */
    public suspend fun getComplianceDetailsByConfigRule(input: GetComplianceDetailsByConfigRuleRequest): GetComplianceDetailsByConfigRuleResponse
    public suspend fun getComplianceSummaryByConfigRule(input: GetComplianceSummaryByConfigRuleRequest): GetComplianceSummaryByConfigRuleResponse
    public suspend fun getComplianceSummaryByResourceType(input: GetComplianceSummaryByResourceTypeRequest): GetComplianceSummaryByResourceTypeResponse
    public suspend fun getConformancePackComplianceDetails(input: GetConformancePackComplianceDetailsRequest): GetConformancePackComplianceDetailsResponse
    public suspend fun getConformancePackComplianceSummary(input: GetConformancePackComplianceSummaryRequest): GetConformancePackComplianceSummaryResponse
    /**
     * Follows the two getConformancePack methods because Conf sorts before Conn.
     */
    public suspend fun getConnector(input: GetConnectorRequest): GetConnectorResponse
    public suspend fun getCustomRulePolicy(input: GetCustomRulePolicyRequest): GetCustomRulePolicyResponse
    public suspend fun getDiscoveredResourceCounts(input: GetDiscoveredResourceCountsRequest): GetDiscoveredResourceCountsResponse
    /**
     * The three organization gets are ordered ConfigRule, ConformancePack, CustomRule, following
     * the letters after Organization.
     */
    public suspend fun getOrganizationConfigRuleDetailedStatus(input: GetOrganizationConfigRuleDetailedStatusRequest): GetOrganizationConfigRuleDetailedStatusResponse
    public suspend fun getOrganizationConformancePackDetailedStatus(input: GetOrganizationConformancePackDetailedStatusRequest): GetOrganizationConformancePackDetailedStatusResponse
    public suspend fun getOrganizationCustomRulePolicy(input: GetOrganizationCustomRulePolicyRequest): GetOrganizationCustomRulePolicyResponse
    public suspend fun getResourceConfigHistory(input: GetResourceConfigHistoryRequest): GetResourceConfigHistoryResponse
    public suspend fun getStoredQuery(input: GetStoredQueryRequest): GetStoredQueryResponse
    /**
     * The list methods run from here through listTagsForResource, 7 declarations in all.
     */
    public suspend fun listAggregateDiscoveredResources(input: ListAggregateDiscoveredResourcesRequest): ListAggregateDiscoveredResourcesResponse
    public suspend fun listConformancePackComplianceScores(input: ListConformancePackComplianceScoresRequest): ListConformancePackComplianceScoresResponse
    /**
     * listConnectors sorts after listConformancePackComplianceScores for the same Conf-before-Conn
     * reason as getConnector above.
     */
    public suspend fun listConnectors(input: ListConnectorsRequest): ListConnectorsResponse
    public suspend fun listDiscoveredResources(input: ListDiscoveredResourcesRequest): ListDiscoveredResourcesResponse
    public suspend fun listResourceEvaluations(input: ListResourceEvaluationsRequest): ListResourceEvaluationsResponse
    public suspend fun listStoredQueries(input: ListStoredQueriesRequest): ListStoredQueriesResponse
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse
    /**
     * The put methods run from here through putThirdPartyServiceLinkedConfigurationRecorder, 14
     * declarations in all.
     */
    public suspend fun putAggregationAuthorization(input: PutAggregationAuthorizationRequest): PutAggregationAuthorizationResponse
    public suspend fun putConfigRule(input: PutConfigRuleRequest): PutConfigRuleResponse
    /**
     * putConfigRule comes before putConfigurationAggregator because, after Config, the uppercase R
     * sorts before the lowercase u.
     */
    public suspend fun putConfigurationAggregator(input: PutConfigurationAggregatorRequest): PutConfigurationAggregatorResponse
    public suspend fun putEvaluations(input: PutEvaluationsRequest): PutEvaluationsResponse
    public suspend fun putExternalEvaluation(input: PutExternalEvaluationRequest): PutExternalEvaluationResponse
    public suspend fun putOrganizationConfigRule(input: PutOrganizationConfigRuleRequest): PutOrganizationConfigRuleResponse
    public suspend fun putOrganizationConformancePack(input: PutOrganizationConformancePackRequest): PutOrganizationConformancePackResponse
    /**
     * The two remediation puts come before putResourceConfig because Rem sorts before Res, and
     * putRetentionConfiguration follows because Res sorts before Ret.
     */
    public suspend fun putRemediationConfigurations(input: PutRemediationConfigurationsRequest): PutRemediationConfigurationsResponse
    public suspend fun putRemediationExceptions(input: PutRemediationExceptionsRequest): PutRemediationExceptionsResponse
    public suspend fun putResourceConfig(input: PutResourceConfigRequest): PutResourceConfigResponse
    public suspend fun putRetentionConfiguration(input: PutRetentionConfigurationRequest): PutRetentionConfigurationResponse
    public suspend fun putServiceLinkedConfigurationRecorder(input: PutServiceLinkedConfigurationRecorderRequest): PutServiceLinkedConfigurationRecorderResponse
    public suspend fun putStoredQuery(input: PutStoredQueryRequest): PutStoredQueryResponse
    /**
     * The last put, because Th follows St; it still takes and returns one object like every other
     * method.
     */
    public suspend fun putThirdPartyServiceLinkedConfigurationRecorder(input: PutThirdPartyServiceLinkedConfigurationRecorderRequest): PutThirdPartyServiceLinkedConfigurationRecorderResponse
    /**
     * The only select method. It sits between the put and start runs purely by name order.
     */
    public suspend fun selectAggregateResourceConfig(input: SelectAggregateResourceConfigRequest): SelectAggregateResourceConfigResponse
    /**
     * The three start methods and the stop method below follow the same
     * Config-before-Configuration ordering seen among the puts.
     */
    public suspend fun startConfigRulesEvaluation(input: StartConfigRulesEvaluationRequest): StartConfigRulesEvaluationResponse
    public suspend fun startConfigurationRecorder(input: StartConfigurationRecorderRequest): StartConfigurationRecorderResponse
    public suspend fun startRemediationExecution(input: StartRemediationExecutionRequest): StartRemediationExecutionResponse
    /**
     * Comes after the starts because sto follows sta.
     */
    public suspend fun stopConfigurationRecorder(input: StopConfigurationRecorderRequest): StopConfigurationRecorderResponse
    /**
     * The tag pair closes the interface. untagResource is last because u follows every other
     * initial letter used by these method names.
     */
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
    /**
     * The interface adds nothing after this line. Close comes from Closeable and has no
     * declaration here.
     */
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
}
