/*
 * Flattens paged list-connectors responses into single connector summaries, forwarding each to the
 * downstream collector in order.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.ConnectorSummary
import aws.sdk.kotlin.services.configservice.model.ListConnectorsResponse
import kotlinx.coroutines.flow.FlowCollector

class ConnectorSummariesCollector<T>(
    private val downstream: FlowCollector<ConnectorSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be this response type; anything else throws ClassCastException.
        val response = value as ListConnectorsResponse
        response.connectorSummaries?.forEach { downstream.emit(it) }
    }
}
