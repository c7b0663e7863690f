/*
 * Encodes a DeleteNotebook request as a CBOR struct whose only field is NotebookId.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookId"))
/**
 * The object descriptor lists every field the struct may hold, and the function below decides
 * which of them are actually written.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteNotebookRequest"))
    field(NOTEBOOKID_DESCRIPTOR)
}
internal fun serializeDeleteNotebookOperationBody(context: ExecutionContext, input: DeleteNotebookRequest): HttpBody {
        val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null notebookId is simply omitted, unlike in the named-query serializer, so an
            // empty request encodes as an empty map.
            input.notebookId?.let { field(NOTEBOOKID_DESCRIPTOR, it) }
        }
        return serializer.toHttpBody()
}
