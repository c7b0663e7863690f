/*
 * Encodes a ListDocumentClassifiersRequest as a CBOR struct for the request body. Each field
 * descriptor gives one member its CBOR key and kind, and OBJ_DESCRIPTOR groups them under the
 * request's name. The body function opens that struct, writes only the members that are set,
 * closes it and returns the bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListDocumentClassifiersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

private val FILTER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))

private val MAXRESULTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDocumentClassifiersRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListDocumentClassifiersOperationBody(context: ExecutionContext, input: ListDocumentClassifiersRequest): HttpBody {
    val serializer = CborSerializer()
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The filter is a nested struct, so its own fields are written by
    // serializeDocumentClassifierFilterDocument inside this field.
    input.filter?.let { it1 -> objSerializer.field(FILTER_DESCRIPTOR, it1) { richStructWriter1, value1 -> serializeDocumentClassifierFilterDocument(richStructWriter1, value1) } }
    // Null members are left out of the struct rather than written as null.
    if (input.maxResults != null) { objSerializer.field(MAXRESULTS_DESCRIPTOR, input.maxResults) }
    if (input.nextToken != null) { objSerializer.field(NEXTTOKEN_DESCRIPTOR, input.nextToken) }
    // The struct must be closed before toHttpBody reads the output.
    objSerializer.endStruct()
    return serializer.toHttpBody()
}
