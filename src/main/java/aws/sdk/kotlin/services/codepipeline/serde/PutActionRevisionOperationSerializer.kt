/*
 * Builds the HTTP request for the PutActionRevision call under the RPC v2 CBOR protocol. The
 * serializer sets the method, the path and the content type, then delegates to the body function.
 * That function writes a CBOR map whose layout comes from the field descriptors, and wraps it as
 * the request body. The descriptors are the only shared state and are never changed, so calls need
 * no ordering.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutActionRevisionRequest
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

class PutActionRevisionOperationSerializer : HttpSerializer.NonStreaming<PutActionRevisionRequest> {
    override fun serialize(context: ExecutionContext, input: PutActionRevisionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/PutActionRevision"
        builder.body = serializePutActionRevisionOperationBody(context, input)
        // setMissing keeps any Content-Type already placed on the builder and only fills in the
        // CBOR media type when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionName"))
private val ACTIONREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionRevision"))
private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))
private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))

/**
 * The object descriptor groups the four field descriptors, so each CBOR map key comes from its
 * CborSerialName trait, for example actionName.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutActionRevisionRequest"))
    field(ACTIONNAME_DESCRIPTOR)
    field(ACTIONREVISION_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
}

internal fun serializePutActionRevisionOperationBody(context: ExecutionContext, input: PutActionRevisionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written, so a request with only pipelineName set
        // yields a one-entry map. actionRevision is written as a nested struct through its own
        // document serializer.
        input.actionName?.let { field(ACTIONNAME_DESCRIPTOR, it) }
        input.actionRevision?.let { field(ACTIONREVISION_DESCRIPTOR, it, ::serializeActionRevisionDocument) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
