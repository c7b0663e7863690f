/*
 * Flattens aggregate resource config select responses into the raw result strings each page
 * carries.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResultsCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    /**
     * Pages without results emit nothing.
     */
    override suspend fun emit(value: T) {
        (value as SelectAggregateResourceConfigResponse).results
            ?.forEach { downstream.emit(it) }
    }
}
