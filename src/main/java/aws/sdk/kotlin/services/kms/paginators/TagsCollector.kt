/*
 * Turns each ListResourceTagsResponse page into its individual Tag items, emitting them downstream
 * in the order the page lists them.
 */
package aws.sdk.kotlin.services.kms.paginators

import aws.sdk.kotlin.services.kms.model.ListResourceTagsResponse
import aws.sdk.kotlin.services.kms.model.Tag
import kotlinx.coroutines.flow.FlowCollector

public class TagsCollector(private val collector: FlowCollector<Tag>) : FlowCollector<ListResourceTagsResponse> {
    override suspend fun emit(value: ListResourceTagsResponse) {
        // A null tags list skips the page.
        value.tags?.forEach {
            collector.emit(it)
        }
    }
}
