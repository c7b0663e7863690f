/*
 * Unpacks each ListBuildBatchesForProjectResponse page into its batch ids and emits them
 * downstream one at a time.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectResponse
import kotlinx.coroutines.flow.FlowCollector

class ProjectBuildBatchIdsCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type fails here with ClassCastException.
        val res = value as ListBuildBatchesForProjectResponse
        res.ids?.forEach {
            collector.emit(it)
        }
    }
}
