/*
 * Encodes a ListSharedProjectsRequest as a CBOR map. Four descriptors, named by their wire keys,
 * are registered on one object descriptor. The body function emits only the request fields that
 * are set, then returns the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSharedProjectsRequest
import aws.sdk.kotlin.services.codebuild.model.SharedResourceSortByType
import aws.sdk.kotlin.services.codebuild.model.SortOrderType
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortBy"))

private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSharedProjectsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

internal fun serializeListSharedProjectsOperationBody(context: ExecutionContext, input: ListSharedProjectsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a request with nothing set encodes as an empty map.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Both enums are sent as their value string, e.g. a set sortBy is written as that
        // constant's value under the "sortBy" key.
        input.sortBy?.let{ field(SORTBY_DESCRIPTOR, it.value) }
        input.sortOrder?.let{ field(SORTORDER_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
