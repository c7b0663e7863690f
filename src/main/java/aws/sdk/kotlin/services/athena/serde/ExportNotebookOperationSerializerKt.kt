/*
 * Encodes an ExportNotebookRequest as a CBOR map for the request body, using descriptors that give
 * each field its key.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ExportNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NOTEBOOKID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ExportNotebookRequest"))
    field(NOTEBOOKID_DESCRIPTOR)
}

internal fun serializeExportNotebookOperationBody(context: ExecutionContext, input: ExportNotebookRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null notebookId writes no key at all, so the body is an empty map rather than one
        // carrying a null entry.
        input.notebookId?.let { field(NOTEBOOKID_DESCRIPTOR, it) }
    }

    // The finished bytes become the HttpBody that ExportNotebookOperationSerializer assigns to the
    // request.
    return serializer.toHttpBody()
}
