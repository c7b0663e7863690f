/*
 * Builds the POST request for StopSandbox. serialize sets the method, path and content type, then
 * calls serializeStopSandboxOperationBody, which encodes the request as a CBOR map with at most
 * one member, id.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StopSandboxRequest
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

class StopSandboxOperationSerializer : HttpSerializer.NonStreaming<StopSandboxRequest> {
    override fun serialize(context: ExecutionContext, input: StopSandboxRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this encoded path, so it must name StopSandbox exactly.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/StopSandbox"
        builder.body = serializeStopSandboxOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopSandboxRequest"))
    field(ID_DESCRIPTOR)
}

internal fun serializeStopSandboxOperationBody(context: ExecutionContext, input: StopSandboxRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id writes no key, so the body is an empty CBOR map rather than a map holding
        // null.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
