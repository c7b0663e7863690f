/*
 * Turns each GetOrganizationConformancePackDetailedStatusResponse page into its separate
 * OrganizationConformancePackDetailedStatus entries and forwards them to the wrapped collector in
 * list order.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConformancePackDetailedStatus
import kotlinx.coroutines.flow.FlowCollector

public class OrganizationConformancePackDetailedStatusesCollector<T> (private val flowCollector: FlowCollector<OrganizationConformancePackDetailedStatus>) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // Only this response type may be emitted into this collector, because anything else fails
        // the cast.
        val resp = value as GetOrganizationConformancePackDetailedStatusResponse
        val out0 = resp.organizationConformancePackDetailedStatuses
        // A null list ends the page without emitting anything.
        if (out0 == null) return

        for (el0 in out0) {
            flowCollector.emit(el0)
        }
    }
}
