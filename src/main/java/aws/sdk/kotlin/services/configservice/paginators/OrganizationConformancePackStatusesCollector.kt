/*
 * Unpacks DescribeOrganizationConformancePackStatusesResponse pages into single
 * OrganizationConformancePackStatus items for the downstream collector, with one emit per element.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePackStatusesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackStatus
import kotlinx.coroutines.flow.FlowCollector

public class OrganizationConformancePackStatusesCollector<T> (private val flowCollector: FlowCollector<OrganizationConformancePackStatus>) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // The generic T is unchecked, so the cast assumes every value is this response.
        val resp = value as DescribeOrganizationConformancePackStatusesResponse
        val out0 = resp.organizationConformancePackStatuses
        if (out0 == null) return

        for (el0 in out0) {
            // Each emit suspends until downstream takes the element, so the order within a page is
            // kept.
            flowCollector.emit(el0)
        }
    }
}
