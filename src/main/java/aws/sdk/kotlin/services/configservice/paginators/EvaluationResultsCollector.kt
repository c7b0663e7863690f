/*
 * Turns each compliance-by-rule response page into its separate evaluation results, emitting them
 * downstream one at a time in the order they appear.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.EvaluationResult
import aws.sdk.kotlin.services.configservice.model.GetComplianceDetailsByConfigRuleResponse
import kotlinx.coroutines.flow.FlowCollector

class EvaluationResultsCollector<T>(
    private val downstream: FlowCollector<EvaluationResult>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as GetComplianceDetailsByConfigRuleResponse
        // A null or empty list emits nothing, so that page is skipped.
        response.evaluationResults?.forEach { downstream.emit(it) }
    }
}
