/*
 * Unpacks each ListBuildBatchesResponse page into its ids and emits them downstream one at a time.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse
import kotlinx.coroutines.flow.FlowCollector

class BuildBatchIdsCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val res = value as ListBuildBatchesResponse
        // A page whose ids are null emits nothing.
        res.ids?.forEach {
            collector.emit(it)
        }
    }
}
