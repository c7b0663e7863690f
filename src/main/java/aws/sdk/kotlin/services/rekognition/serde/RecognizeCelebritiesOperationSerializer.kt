/*
 * Turns a RecognizeCelebritiesRequest into an HTTP request for the rpcv2Cbor protocol. The
 * serializer class sets a POST to a fixed operation path and delegates the body to
 * serializeRecognizeCelebritiesOperationBody. That function writes a CBOR map whose only possible
 * key is Image.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RecognizeCelebritiesRequest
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

internal class RecognizeCelebritiesOperationSerializer : HttpSerializer.NonStreaming<RecognizeCelebritiesRequest> {
    override fun serialize(context: ExecutionContext, input: RecognizeCelebritiesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path embeds the service and operation names; the request carries no query string or
        // per-call path pieces.
        builder.url.path.encoded = "/service/RekognitionService/operation/RecognizeCelebrities"
        builder.body = serializeRecognizeCelebritiesOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder unchanged and only fills it in
        // when it is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Image"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecognizeCelebritiesRequest"))
    field(IMAGE_DESCRIPTOR)
}

internal fun serializeRecognizeCelebritiesOperationBody(context: ExecutionContext, input: RecognizeCelebritiesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null image omits the Image key altogether, producing an empty CBOR map rather than a
        // null entry. A present image is written by serializeImageDocument.
        input.image?.let { field(IMAGE_DESCRIPTOR, it, ::serializeImageDocument) }
    }
    return serializer.toHttpBody()
}
