/*
 * The paginated calls of KmsClient: each repeats its call with the NextMarker of the previous reply
 * as its Marker until a reply has none, and emits every reply; the item flows send each reply
 * through its collector, which emits the items of the reply's list in order.
 */
package aws.sdk.kotlin.services.kms.paginators

import aws.sdk.kotlin.services.kms.KmsClient
import aws.sdk.kotlin.services.kms.model.ListKeyPoliciesRequest
import aws.sdk.kotlin.services.kms.model.ListKeyPoliciesResponse
import aws.sdk.kotlin.services.kms.model.ListKeyRotationsRequest
import aws.sdk.kotlin.services.kms.model.ListKeyRotationsResponse
import aws.sdk.kotlin.services.kms.model.ListResourceTagsRequest
import aws.sdk.kotlin.services.kms.model.ListResourceTagsResponse
import aws.sdk.kotlin.services.kms.model.RotationsListEntry
import aws.sdk.kotlin.services.kms.model.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public fun KmsClient.listKeyPoliciesPaginated(initialRequest: ListKeyPoliciesRequest = ListKeyPoliciesRequest { }): Flow<ListKeyPoliciesResponse> = flow {
    var cursor = initialRequest.marker
    do {
        val page = listKeyPolicies(initialRequest.copy { marker = cursor })
        cursor = page.nextMarker
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListKeyPoliciesResponse>.policyNames(): Flow<String> = flow { collect(PolicyNamesCollector(this)) }

public fun KmsClient.listKeyRotationsPaginated(initialRequest: ListKeyRotationsRequest = ListKeyRotationsRequest { }): Flow<ListKeyRotationsResponse> = flow {
    var cursor = initialRequest.marker
    do {
        val page = listKeyRotations(initialRequest.copy { marker = cursor })
        cursor = page.nextMarker
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListKeyRotationsResponse>.rotations(): Flow<RotationsListEntry> = flow { collect(RotationsCollector(this)) }

public fun KmsClient.listResourceTagsPaginated(initialRequest: ListResourceTagsRequest = ListResourceTagsRequest { }): Flow<ListResourceTagsResponse> = flow {
    var cursor = initialRequest.marker
    do {
        val page = listResourceTags(initialRequest.copy { marker = cursor })
        cursor = page.nextMarker
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListResourceTagsResponse>.tags(): Flow<Tag> = flow { collect(TagsCollector(this)) }
