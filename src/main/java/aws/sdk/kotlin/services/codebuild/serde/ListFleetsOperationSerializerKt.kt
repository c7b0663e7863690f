/*
 * Encodes a ListFleetsRequest as a CBOR map holding its paging and sorting fields. Only non-null
 * inputs are written, so an all-null request produces an empty map. Enum inputs are written as
 * their wire values.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeListFleetsOperationBody(context: ExecutionContext, input: ListFleetsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each let writes a field only when it is non-null. For example, maxResults = 10 with
        // everything else null gives a map with the single key "maxResults".
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // sortBy and sortOrder are sent as their string value, not as the Kotlin enum name.
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it.value) }
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toHttpBody()
}

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortBy"))

private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

/**
 * The CBOR keys listed here must match the names the service expects for ListFleetsRequest.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListFleetsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}
