/*
 * Unpacks each ListBuildsResponse page into its build ids and emits them downstream in list order.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListBuildsResponse
import kotlinx.coroutines.flow.FlowCollector

class BuildIdsCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException here.
        val res = value as ListBuildsResponse
        res.ids?.forEach {
            collector.emit(it)
        }
    }
}
