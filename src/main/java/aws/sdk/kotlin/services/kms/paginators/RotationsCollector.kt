/*
 * Adapts a flow of ListKeyRotationsResponse pages into a flow of RotationsListEntry items by
 * re-emitting each page's entries downstream.
 */
package aws.sdk.kotlin.services.kms.paginators

import aws.sdk.kotlin.services.kms.model.ListKeyRotationsResponse
import aws.sdk.kotlin.services.kms.model.RotationsListEntry
import kotlinx.coroutines.flow.FlowCollector

public class RotationsCollector(private val collector: FlowCollector<RotationsListEntry>) :
    FlowCollector<ListKeyRotationsResponse> {
    override suspend fun emit(value: ListKeyRotationsResponse) {
        // A null rotations list skips the page.
        value.rotations?.forEach {
            collector.emit(it)
        }
    }
}
