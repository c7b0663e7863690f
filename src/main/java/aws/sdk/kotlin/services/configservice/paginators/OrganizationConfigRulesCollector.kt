/*
 * Flattens each DescribeOrganizationConfigRulesResponse page it receives into single
 * OrganizationConfigRule items and passes them to the wrapped collector.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesResponse
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRule
import kotlinx.coroutines.flow.FlowCollector

public class OrganizationConfigRulesCollector<T> (private val flowCollector: FlowCollector<OrganizationConfigRule>) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // A value of any other type throws ClassCastException here.
        val resp = value as DescribeOrganizationConfigRulesResponse
        val out0 = resp.organizationConfigRules
        // A page with no list emits nothing.
        if (out0 == null) return

        for (el0 in out0) {
            flowCollector.emit(el0)
        }
    }
}
