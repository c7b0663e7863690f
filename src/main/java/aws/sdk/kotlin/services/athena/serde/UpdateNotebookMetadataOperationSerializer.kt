/*
 * Builds the UpdateNotebookMetadata request as a POST to the fixed operation path with a CBOR
 * body; the body function writes the three nullable string members into a map whose keys come from
 * the descriptors declared alongside it.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateNotebookMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateNotebookMetadataOperationSerializer() : HttpSerializer.NonStreaming<UpdateNotebookMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateNotebookMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/UpdateNotebookMetadata"
        builder.body = serializeUpdateNotebookMetadataOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor pairs a member with its CBOR key; NAME_DESCRIPTOR and OBJ_DESCRIPTOR reuse names
 * from the UpdateNamedQuery serializer, which compiles because private top-level declarations are
 * visible only within their own file.
 */
private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateNotebookMetadataRequest"))

    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NOTEBOOKID_DESCRIPTOR)
}

private fun serializeUpdateNotebookMetadataOperationBody(context: ExecutionContext, input: UpdateNotebookMetadataRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clientRequestToken, name or notebookId leaves that key out of the map entirely
        // instead of writing a CBOR null.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.notebookId?.let { field(NOTEBOOKID_DESCRIPTOR, it) }
    }
    // toHttpBody wraps the finished CBOR bytes as the body that serialize assigns to the request.
    return serializer.toHttpBody()
}
