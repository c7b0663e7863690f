package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListReportGroupsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each entry of `reportGroups` from every [ListReportGroupsResponse] page to [collector]
 */
public class ReportGroupsCollector(private val collector: FlowCollector<String>) : FlowCollector<ListReportGroupsResponse> {
    override suspend fun emit(value: ListReportGroupsResponse) {
        // A page with null reportGroups emits nothing; returning here skips only this page, not
        // later ones.
        val items = value.reportGroups ?: return
        items.forEach { collector.emit(it) }
    }
}
