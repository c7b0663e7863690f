/*
 * Builds the HTTP request for DeleteWorkGroup: a POST to a fixed operation path whose body is the
 * request encoded as a CBOR map. The serializer class sets the method, path and content type, and
 * hands the body to serializeDeleteWorkGroupOperationBody. That function writes each present
 * member through the shared field descriptors.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteWorkGroupRequest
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

class DeleteWorkGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteWorkGroupRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteWorkGroupRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/AmazonAthena/operation/DeleteWorkGroup")
        builder.body = serializeDeleteWorkGroupOperationBody(context, input)
        // setMissing writes the header only if no Content-Type is already on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val RECURSIVEDELETEOPTION_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Boolean,
    CborSerialName("RecursiveDeleteOption")
)

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("WorkGroup")
)

/**
 * Groups both field descriptors under the DeleteWorkGroupRequest struct name, which is used when
 * the map is written.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteWorkGroupRequest"))
    field(RECURSIVEDELETEOPTION_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

internal fun serializeDeleteWorkGroupOperationBody(
    context: ExecutionContext,
    input: DeleteWorkGroupRequest,
): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as null, so a request with neither member
        // set encodes as an empty map.
        input.recursiveDeleteOption?.let { field(RECURSIVEDELETEOPTION_DESCRIPTOR, it) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the request body.
    return serializer.toHttpBody()
}
