/*
 * Encodes a ListSandboxesRequest as a CBOR map body. Three field descriptors, keyed by their wire
 * names, are registered on one object descriptor. The body function writes only the fields the
 * request has set, then turns the serializer's bytes into an HTTP body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSandboxesRequest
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

/**
 * Declared as an enum kind, but what gets written is the enum's string from its value property.
 */
private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSandboxesRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

internal fun serializeListSandboxesOperationBody(context: ExecutionContext, input: ListSandboxesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null, so an unset property is left out of the map
        // rather than sent as null.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.sortOrder?.let{ field(SORTORDER_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
