/*
 * Flattens detailed-status response pages for an organization rule into individual member account
 * statuses, forwarding each downstream in the order received.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.GetOrganizationConfigRuleDetailedStatusResponse
import aws.sdk.kotlin.services.configservice.model.MemberAccountStatus
import kotlinx.coroutines.flow.FlowCollector

class OrganizationConfigRuleDetailedStatusCollector<T>(
    private val downstream: FlowCollector<MemberAccountStatus>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, so the type is checked only at runtime; any other value throws
        // ClassCastException.
        val response = value as GetOrganizationConfigRuleDetailedStatusResponse
        response.organizationConfigRuleDetailedStatus?.forEach { downstream.emit(it) }
    }
}
