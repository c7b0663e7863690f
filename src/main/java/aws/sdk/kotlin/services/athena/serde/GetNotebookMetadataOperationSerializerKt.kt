/*
 * Encodes a GetNotebookMetadataRequest as a CBOR map whose only possible entry is NotebookId, then
 * wraps the bytes as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetNotebookMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetNotebookMetadataRequest"))
    field(NOTEBOOKID_DESCRIPTOR)
}

internal fun serializeGetNotebookMetadataOperationBody(context: ExecutionContext, input: GetNotebookMetadataRequest): HttpBody {
    val serializer = CborSerializer()
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // A null notebookId writes no entry, so the map is empty rather than holding a null.
        input.notebookId?.let { field(NOTEBOOKID_DESCRIPTOR, it) }
        // Closes the map; this must happen before toHttpBody reads the encoded bytes.
        endStruct()
    }
    return serializer.toHttpBody()
}
