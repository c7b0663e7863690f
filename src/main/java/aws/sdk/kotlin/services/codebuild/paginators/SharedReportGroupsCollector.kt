package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.ListSharedReportGroupsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each entry of `reportGroups` from every [ListSharedReportGroupsResponse] page to [collector]
 */
public class SharedReportGroupsCollector(private val collector: FlowCollector<String>) : FlowCollector<ListSharedReportGroupsResponse> {
    override suspend fun emit(value: ListSharedReportGroupsResponse) {
        val items = value.reportGroups ?: return
        // Entries are emitted in page order; each emit suspends until the downstream collector has
        // handled it.
        items.forEach { collector.emit(it) }
    }
}
