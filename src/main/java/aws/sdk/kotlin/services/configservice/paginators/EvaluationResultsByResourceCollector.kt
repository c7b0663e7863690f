/*
 * Splits each compliance-by-resource response page into its evaluation results and passes them one
 * by one to the downstream collector.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.EvaluationResult
import aws.sdk.kotlin.services.configservice.model.GetComplianceDetailsByResourceResponse
import kotlinx.coroutines.flow.FlowCollector

class EvaluationResultsByResourceCollector<T>(
    private val downstream: FlowCollector<EvaluationResult>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as GetComplianceDetailsByResourceResponse
        // Each downstream emit suspends until handled, so results keep page order and this emit
        // returns only after the whole page is forwarded.
        response.evaluationResults?.forEach { downstream.emit(it) }
    }
}
