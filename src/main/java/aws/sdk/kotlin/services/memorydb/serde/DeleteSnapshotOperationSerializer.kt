/*
 * Builds the HTTP request for DeleteSnapshot: a POST to a fixed operation path with a CBOR body.
 * serialize sets the method and path, then hands body encoding to
 * serializeDeleteSnapshotOperationBody. That function writes a struct laid out by OBJ_DESCRIPTOR
 * holding only SnapshotName.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteSnapshotRequest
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

class DeleteSnapshotOperationSerializer : HttpSerializer.NonStreaming<DeleteSnapshotRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DeleteSnapshot"
        builder.body = serializeDeleteSnapshotOperationBody(context, input)
        // setMissing adds the header only when no Content-Type is already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val SNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnapshotName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteSnapshotRequest"))
    field(SNAPSHOTNAME_DESCRIPTOR)
}

internal fun serializeDeleteSnapshotOperationBody(context: ExecutionContext, input: DeleteSnapshotRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When snapshotName is null, the struct is written with no SnapshotName entry at all
        // rather than a null value.
        input.snapshotName?.let { field(SNAPSHOTNAME_DESCRIPTOR, it) }
    }
    // The encoded bytes become the request body assigned in serialize.
    return serializer.toHttpBody()
}
