/*
 * Flattens each ListKeyPoliciesResponse page into single policy names, forwarding them in page
 * order to the wrapped collector.
 */
package aws.sdk.kotlin.services.kms.paginators

import aws.sdk.kotlin.services.kms.model.ListKeyPoliciesResponse
import kotlinx.coroutines.flow.FlowCollector

public class PolicyNamesCollector(private val collector: FlowCollector<String>) :
    FlowCollector<ListKeyPoliciesResponse> {
    override suspend fun emit(value: ListKeyPoliciesResponse) {
        // A null policyNames list emits nothing.
        value.policyNames?.forEach {
            collector.emit(it)
        }
    }
}
