/*
 * Builds the HTTP request for stopping a build batch: a POST to a fixed operation path, whose body
 * is a CBOR map holding the request's id. serialize calls the body writer, which uses
 * OBJ_DESCRIPTOR to name the struct and its single field.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StopBuildBatchRequest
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

internal class StopBuildBatchOperationSerializer : HttpSerializer.NonStreaming<StopBuildBatchRequest> {
    override fun serialize(context: ExecutionContext, input: StopBuildBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/StopBuildBatch"
        builder.body = serializeStopBuildBatchOperationBody(context, input)
        // setMissing leaves alone any Content-Type that was already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StopBuildBatchRequest"))
    field(ID_DESCRIPTOR)
}

private fun serializeStopBuildBatchOperationBody(context: ExecutionContext, input: StopBuildBatchRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is left out of the map rather than written as a null value, so the body can be
        // an empty map.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
