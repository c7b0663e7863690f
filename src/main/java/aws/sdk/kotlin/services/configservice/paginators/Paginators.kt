/*
 * The paginated calls of ConfigClient: each repeats its call with the NextToken of the previous reply
 * until a reply has none, and emits every reply; the item flows send each reply through its
 * collector, which emits the items of the reply's list in order.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.ConfigClient
import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.ConnectorSummary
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
import aws.sdk.kotlin.services.configservice.model.EvaluationResult
import aws.sdk.kotlin.services.configservice.model.GetComplianceDetailsByConfigRuleRequest
import aws.sdk.kotlin.services.configservice.model.GetComplianceDetailsByConfigRuleResponse
import aws.sdk.kotlin.services.configservice.model.GetOrganizationConfigRuleDetailedStatusRequest
import aws.sdk.kotlin.services.configservice.model.GetOrganizationConfigRuleDetailedStatusResponse
import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusRequest
import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusResponse
import aws.sdk.kotlin.services.configservice.model.ListAggregateDiscoveredResourcesRequest
import aws.sdk.kotlin.services.configservice.model.ListAggregateDiscoveredResourcesResponse
import aws.sdk.kotlin.services.configservice.model.ListConnectorsRequest
import aws.sdk.kotlin.services.configservice.model.ListConnectorsResponse
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsRequest
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsResponse
import aws.sdk.kotlin.services.configservice.model.MemberAccountStatus
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRule
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleStatus
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePack
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackDetailedStatus
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackStatus
import aws.sdk.kotlin.services.configservice.model.PendingAggregationRequest
import aws.sdk.kotlin.services.configservice.model.ResourceEvaluation
import aws.sdk.kotlin.services.configservice.model.ResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigRequest
import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow is cold: no request is sent until it is collected. Each new collection starts over from
 * initialRequest, so collecting twice calls the service again for every page. The default argument
 * is a request with no fields set.
 */
public fun ConfigClient.listAggregateDiscoveredResourcesPaginated(initialRequest: ListAggregateDiscoveredResourcesRequest = ListAggregateDiscoveredResourcesRequest { }): Flow<ListAggregateDiscoveredResourcesResponse> = flow {
    // Seeding the cursor from the caller's token lets paging resume midway: a request whose
    // nextToken is "B" makes the first call ask for page B rather than the first page.
    var cursor = initialRequest.nextToken
    // A do-while runs the body before testing, so at least one call is made even when the starting
    // cursor is null.
    do {
        // copy leaves initialRequest as it was and changes only the token, so every page is
        // fetched with the same other fields.
        val page = listAggregateDiscoveredResources(initialRequest.copy { nextToken = cursor })
        // The token is taken from the page before emit, so the loop condition tests the reply just
        // received; with replies carrying tokens "B", "C" and then none, three calls are made.
        cursor = page.nextToken
        // emit suspends until the downstream collector has handled the page, so the next request
        // is sent only after that. If a call throws, the exception ends the flow and no further
        // page is requested.
        emit(page)
    } while (cursor != null)
}

/**
 * Collecting this flow collects the page flow it extends, so it sends the same requests; this is
 * the new flow's collector, to which the items are handed.
 */
public fun Flow<ListAggregateDiscoveredResourcesResponse>.aggregateResourceIdentifiers(): Flow<AggregateResourceIdentifier> = flow { collect(AggregateResourceIdentifiersCollector(this)) }

/**
 * Passing a request whose nextToken came from an earlier page continues where that listing
 * stopped.
 */
public fun ConfigClient.listConnectorsPaginated(initialRequest: ListConnectorsRequest = ListConnectorsRequest { }): Flow<ListConnectorsResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        // A null nextToken stops the loop only after that reply has been emitted, so the last page
        // is never lost.
        val page = listConnectors(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

/**
 * Items are emitted page by page, so the first connector summary can arrive before later pages
 * have been requested.
 */
public fun Flow<ListConnectorsResponse>.connectorSummaries(): Flow<ConnectorSummary> = flow { collect(ConnectorSummariesCollector(this)) }

/**
 * Stopping collection early, for example with take(1), cancels the loop so no further pages are
 * fetched.
 */
public fun ConfigClient.listDiscoveredResourcesPaginated(initialRequest: ListDiscoveredResourcesRequest = ListDiscoveredResourcesRequest { }): Flow<ListDiscoveredResourcesResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = listDiscoveredResources(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

/**
 * Because items come from this page flow, take(5) on the items flow stops paging once five
 * identifiers have been emitted.
 */
public fun Flow<ListDiscoveredResourcesResponse>.discoveredResourceIdentifiers(): Flow<ResourceIdentifier> = flow { collect(DiscoveredResourceIdentifiersCollector(this)) }

/**
 * Whatever fields initialRequest sets besides the token are carried into every call by copy.
 */
public fun ConfigClient.getComplianceDetailsByConfigRulePaginated(initialRequest: GetComplianceDetailsByConfigRuleRequest = GetComplianceDetailsByConfigRuleRequest { }): Flow<GetComplianceDetailsByConfigRuleResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = getComplianceDetailsByConfigRule(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

/**
 * Evaluation results are emitted in the order of the pages, then in the order inside each page.
 */
public fun Flow<GetComplianceDetailsByConfigRuleResponse>.evaluationResults(): Flow<EvaluationResult> = flow { collect(EvaluationResultsCollector(this)) }

/**
 * A failing call on a later page ends the flow with that exception after the earlier pages were
 * already emitted, so collectors may have seen partial results.
 */
public fun ConfigClient.getOrganizationConfigRuleDetailedStatusPaginated(initialRequest: GetOrganizationConfigRuleDetailedStatusRequest = GetOrganizationConfigRuleDetailedStatusRequest { }): Flow<GetOrganizationConfigRuleDetailedStatusResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = getOrganizationConfigRuleDetailedStatus(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

/**
 * A page whose list is empty emits no MemberAccountStatus but still leads to the next request when
 * it carries a token.
 */
public fun Flow<GetOrganizationConfigRuleDetailedStatusResponse>.organizationConfigRuleDetailedStatus(): Flow<MemberAccountStatus> = flow { collect(OrganizationConfigRuleDetailedStatusCollector(this)) }

/**
 * The loop ends only on a null token; until then this flow keeps requesting pages unless the
 * collector stops.
 */
public fun ConfigClient.describeOrganizationConfigRuleStatusesPaginated(initialRequest: DescribeOrganizationConfigRuleStatusesRequest = DescribeOrganizationConfigRuleStatusesRequest { }): Flow<DescribeOrganizationConfigRuleStatusesResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = describeOrganizationConfigRuleStatuses(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<DescribeOrganizationConfigRuleStatusesResponse>.organizationConfigRuleStatuses(): Flow<OrganizationConfigRuleStatus> = flow { collect(OrganizationConfigRuleStatusesCollector(this)) }

/**
 * Rules are fetched one page per loop turn, each with a fresh copy of initialRequest holding only
 * the current cursor as its token.
 */
public fun ConfigClient.describeOrganizationConfigRulesPaginated(initialRequest: DescribeOrganizationConfigRulesRequest = DescribeOrganizationConfigRulesRequest { }): Flow<DescribeOrganizationConfigRulesResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = describeOrganizationConfigRules(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<DescribeOrganizationConfigRulesResponse>.organizationConfigRules(): Flow<OrganizationConfigRule> = flow { collect(OrganizationConfigRulesCollector(this)) }

/**
 * With no starting token and replies carrying "X" and then null, the flow makes two calls: the
 * first with token null and the second with "X".
 */
public fun ConfigClient.getOrganizationConformancePackDetailedStatusPaginated(initialRequest: GetOrganizationConformancePackDetailedStatusRequest = GetOrganizationConformancePackDetailedStatusRequest { }): Flow<GetOrganizationConformancePackDetailedStatusResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = getOrganizationConformancePackDetailedStatus(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<GetOrganizationConformancePackDetailedStatusResponse>.organizationConformancePackDetailedStatuses(): Flow<OrganizationConformancePackDetailedStatus> = flow { collect(OrganizationConformancePackDetailedStatusesCollector(this)) }

/**
 * The only change from the other page flows is which client call is made.
 */
public fun ConfigClient.describeOrganizationConformancePackStatusesPaginated(initialRequest: DescribeOrganizationConformancePackStatusesRequest = DescribeOrganizationConformancePackStatusesRequest { }): Flow<DescribeOrganizationConformancePackStatusesResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = describeOrganizationConformancePackStatuses(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<DescribeOrganizationConformancePackStatusesResponse>.organizationConformancePackStatuses(): Flow<OrganizationConformancePackStatus> = flow { collect(OrganizationConformancePackStatusesCollector(this)) }

/**
 * The flow runs in the collector's coroutine, so paging can be cancelled by cancelling that
 * coroutine.
 */
public fun ConfigClient.describeOrganizationConformancePacksPaginated(initialRequest: DescribeOrganizationConformancePacksRequest = DescribeOrganizationConformancePacksRequest { }): Flow<DescribeOrganizationConformancePacksResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = describeOrganizationConformancePacks(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<DescribeOrganizationConformancePacksResponse>.organizationConformancePacks(): Flow<OrganizationConformancePack> = flow { collect(OrganizationConformancePacksCollector(this)) }

/**
 * The default argument sends a request with no fields set on the first call.
 */
public fun ConfigClient.describePendingAggregationRequestsPaginated(initialRequest: DescribePendingAggregationRequestsRequest = DescribePendingAggregationRequestsRequest { }): Flow<DescribePendingAggregationRequestsResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = describePendingAggregationRequests(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<DescribePendingAggregationRequestsResponse>.pendingAggregationRequests(): Flow<PendingAggregationRequest> = flow { collect(PendingAggregationRequestsCollector(this)) }

/**
 * A token the caller sets on initialRequest is sent on the first call only, and later calls use
 * the tokens from the service's replies.
 */
public fun ConfigClient.listResourceEvaluationsPaginated(initialRequest: ListResourceEvaluationsRequest = ListResourceEvaluationsRequest { }): Flow<ListResourceEvaluationsResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = listResourceEvaluations(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListResourceEvaluationsResponse>.resourceEvaluations(): Flow<ResourceEvaluation> = flow { collect(ResourceEvaluationsCollector(this)) }

/**
 * Every field of initialRequest other than nextToken is repeated on every call; only the token
 * changes.
 */
public fun ConfigClient.selectAggregateResourceConfigPaginated(initialRequest: SelectAggregateResourceConfigRequest = SelectAggregateResourceConfigRequest { }): Flow<SelectAggregateResourceConfigResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = selectAggregateResourceConfig(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

/**
 * Unlike the other item flows, this one emits Strings, one per result the collector reads from
 * each page.
 */
public fun Flow<SelectAggregateResourceConfigResponse>.results(): Flow<String> = flow { collect(ResultsCollector(this)) }
