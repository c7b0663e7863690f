/*
 * Encodes an ImportNotebookRequest as a CBOR map for the request body. Each non-null property is
 * written under its descriptor's serial name. Null properties are left out of the map entirely
 * rather than written as null. OBJ_DESCRIPTOR registers all six fields for the struct.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ImportNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeImportNotebookOperationBody(context: ExecutionContext, input: ImportNotebookRequest): HttpBody {
    val serializer = CborSerializer()
    // beginStruct opens the map and the matching endStruct closes it; fields written between them
    // become its entries.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }

        input.name?.let { field(NAME_DESCRIPTOR, it) }

        input.notebookS3LocationUri?.let { field(NOTEBOOKS3LOCATIONURI_DESCRIPTOR, it) }

        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it) }

        // The enum is written as its string value, not as an ordinal.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }

        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }.endStruct()
    // The body is taken only after endStruct, so the map is complete when it is encoded.
    return serializer.toHttpBody()
}

/**
 * Each serial name is the wire key the service reads, so renaming one changes the encoded request.
 */
private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val NOTEBOOKS3LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookS3LocationUri"))

private val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Payload"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportNotebookRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NOTEBOOKS3LOCATIONURI_DESCRIPTOR)
    field(PAYLOAD_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}
