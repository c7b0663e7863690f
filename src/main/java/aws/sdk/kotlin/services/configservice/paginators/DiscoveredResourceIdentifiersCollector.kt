/*
 * Spreads each discovered resources page across the downstream collector as individual resource
 * identifiers, in the order the page lists them.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.sdk.kotlin.services.configservice.model.ResourceIdentifier
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoveredResourceIdentifiersCollector<T>(
    private val downstream: FlowCollector<ResourceIdentifier>,
) : FlowCollector<T> {
    /**
     * A null identifier list is skipped, so that page emits nothing.
     */
    override suspend fun emit(value: T) {
        (value as ListDiscoveredResourcesResponse).resourceIdentifiers
            ?.forEach { downstream.emit(it) }
    }
}
