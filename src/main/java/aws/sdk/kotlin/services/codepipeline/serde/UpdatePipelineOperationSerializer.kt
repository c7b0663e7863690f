/*
 * Builds the HTTP request for the UpdatePipeline call. The serializer class sets POST, a fixed
 * operation path and a CBOR content type, and takes its body from
 * serializeUpdatePipelineOperationBody. That function writes the request as a CBOR map keyed by
 * the file-private descriptors and passes the pipeline value to
 * serializePipelineDeclarationDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.UpdatePipelineRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdatePipelineOperationSerializer : HttpSerializer.NonStreaming<UpdatePipelineRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/UpdatePipeline"
        builder.body = serializeUpdatePipelineOperationBody(context, input)
        // Set only when the caller has not already chosen a Content-Type.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val PIPELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pipeline"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdatePipelineRequest"))
    field(PIPELINE_DESCRIPTOR)
}

internal fun serializeUpdatePipelineOperationBody(context: ExecutionContext, input: UpdatePipelineRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When pipeline is null the field is left out and the body is an empty CBOR map; otherwise
        // the map holds one entry under the key pipeline.
        input.pipeline?.let { field(PIPELINE_DESCRIPTOR, it, ::serializePipelineDeclarationDocument) }
    }
    return serializer.toHttpBody()
}
