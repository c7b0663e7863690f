/*
 * Unpacks aggregate discovered resource pages, so that a flow of responses becomes a flow of
 * aggregate resource identifiers emitted one at a time.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.ListAggregateDiscoveredResourcesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AggregateResourceIdentifiersCollector<T>(
    private val downstream: FlowCollector<AggregateResourceIdentifier>,
) : FlowCollector<T> {
    /**
     * Each emit suspends until the downstream accepts the item, so items keep list order.
     */
    override suspend fun emit(value: T) {
        (value as ListAggregateDiscoveredResourcesResponse).resourceIdentifiers
            ?.forEach { downstream.emit(it) }
    }
}
