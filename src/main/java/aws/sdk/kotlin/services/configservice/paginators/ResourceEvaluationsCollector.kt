/*
 * Turns each resource evaluations page into separate downstream emissions, one per evaluation,
 * keeping the page's order.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsResponse
import aws.sdk.kotlin.services.configservice.model.ResourceEvaluation
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceEvaluationsCollector<T>(
    private val downstream: FlowCollector<ResourceEvaluation>,
) : FlowCollector<T> {
    /**
     * The cast throws ClassCastException if a value is not that response type.
     */
    override suspend fun emit(value: T) {
        (value as ListResourceEvaluationsResponse).resourceEvaluations
            ?.forEach { downstream.emit(it) }
    }
}
