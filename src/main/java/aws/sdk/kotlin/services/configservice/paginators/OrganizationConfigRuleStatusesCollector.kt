/*
 * Flattens organization rule status response pages into single rule statuses, sending each to the
 * downstream collector so callers see items, not pages.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleStatus
import kotlinx.coroutines.flow.FlowCollector

class OrganizationConfigRuleStatusesCollector<T>(
    private val downstream: FlowCollector<OrganizationConfigRuleStatus>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as DescribeOrganizationConfigRuleStatusesResponse
        // When the status list is null, forEach is skipped and the page contributes no items.
        response.organizationConfigRuleStatuses?.forEach { downstream.emit(it) }
    }
}
