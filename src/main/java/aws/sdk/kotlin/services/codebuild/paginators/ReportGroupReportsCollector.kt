package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each entry of `reports` from every [ListReportsForReportGroupResponse] page to [collector]
 */
public class ReportGroupReportsCollector(private val collector: FlowCollector<String>) : FlowCollector<ListReportsForReportGroupResponse> {
    override suspend fun emit(value: ListReportsForReportGroupResponse) {
        // Returning on null ends this emit call only; later pages still reach this collector and
        // are forwarded.
        val items = value.reports ?: return
        items.forEach { collector.emit(it) }
    }
}
