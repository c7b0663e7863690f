/*
 * Splits each DescribePendingAggregationRequestsResponse page into separate
 * PendingAggregationRequest emissions to the wrapped collector and skips pages without a list.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.DescribePendingAggregationRequestsResponse
import aws.sdk.kotlin.services.configservice.model.PendingAggregationRequest
import kotlinx.coroutines.flow.FlowCollector

public class PendingAggregationRequestsCollector<T> (private val flowCollector: FlowCollector<PendingAggregationRequest>) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // A value of another type throws ClassCastException instead of being skipped.
        val resp = value as DescribePendingAggregationRequestsResponse
        val out0 = resp.pendingAggregationRequests
        if (out0 == null) return

        for (el0 in out0) {
            // An exception thrown downstream stops the rest of this page.
            flowCollector.emit(el0)
        }
    }
}
