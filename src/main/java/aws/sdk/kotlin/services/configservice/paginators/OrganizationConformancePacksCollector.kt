/*
 * Flattens DescribeOrganizationConformancePacksResponse pages into single
 * OrganizationConformancePack values sent to the wrapped collector.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePacksResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePack
import kotlinx.coroutines.flow.FlowCollector

public class OrganizationConformancePacksCollector<T> (private val flowCollector: FlowCollector<OrganizationConformancePack>) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        val resp = value as DescribeOrganizationConformancePacksResponse
        val out0 = resp.organizationConformancePacks
        // A missing list and an empty list both emit nothing, but only the null case returns
        // early.
        if (out0 == null) return

        for (el0 in out0) {
            // Elements go out in the order the page lists them.
            flowCollector.emit(el0)
        }
    }
}
