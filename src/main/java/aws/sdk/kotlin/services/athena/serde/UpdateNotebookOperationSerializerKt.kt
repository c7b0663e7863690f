/*
 * Encodes an UpdateNotebookRequest as a CBOR map for the HTTP body. Static field descriptors give
 * each property its CBOR key and kind. The object descriptor groups them under the struct name,
 * and serializeUpdateNotebookOperationBody writes only the properties that are non-null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookId"))
private val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Payload"))
private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))
/**
 * Declared with Enum kind, so the field is written from the enum's string value instead of the
 * enum object.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateNotebookRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(NOTEBOOKID_DESCRIPTOR)
    field(PAYLOAD_DESCRIPTOR)
    field(SESSIONID_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeUpdateNotebookOperationBody(context: ExecutionContext, input: UpdateNotebookRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped entirely rather than encoded as CBOR null. For example, a
        // request with only notebookId set yields a one-entry map.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        input.notebookId?.let { field(NOTEBOOKID_DESCRIPTOR, it) }
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it) }
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
