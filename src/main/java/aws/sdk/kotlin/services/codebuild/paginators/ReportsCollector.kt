package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListReportsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each entry of `reports` from every [ListReportsResponse] page to [collector]
 */
public class ReportsCollector(private val collector: FlowCollector<String>) : FlowCollector<ListReportsResponse> {
    override suspend fun emit(value: ListReportsResponse) {
        // Null reports skips this page only; an empty list likewise emits nothing and collection
        // continues.
        val items = value.reports ?: return
        items.forEach { collector.emit(it) }
    }
}
