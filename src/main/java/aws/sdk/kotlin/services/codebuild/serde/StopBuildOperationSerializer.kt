/*
 * Builds the HTTP request for stopping a build: a POST to a fixed operation path, with a CBOR body
 * holding the optional id field described by OBJ_DESCRIPTOR. serialize delegates body creation to
 * the private writer and then sets the content type.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StopBuildRequest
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

internal class StopBuildOperationSerializer : HttpSerializer.NonStreaming<StopBuildRequest> {
    override fun serialize(context: ExecutionContext, input: StopBuildRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/StopBuild"
        builder.body = serializeStopBuildOperationBody(context, input)
        // The content type is set only if no Content-Type header is present yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StopBuildRequest"))
    field(ID_DESCRIPTOR)
}

private fun serializeStopBuildOperationBody(context: ExecutionContext, input: StopBuildRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The id is written only when it is non-null; with no id the body is an empty CBOR map.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
