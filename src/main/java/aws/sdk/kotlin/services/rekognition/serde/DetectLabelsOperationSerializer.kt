/*
 * Builds the HTTP request for DetectLabels. The serializer class fixes the method, path and
 * content type, and serializeDetectLabelsOperationBody turns the request object into a CBOR map
 * body. Only non-null request fields are written. Nested Image and Settings values are written by
 * their own document serializers into the same CborSerializer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectLabelsRequest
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

internal class DetectLabelsOperationSerializer : HttpSerializer.NonStreaming<DetectLabelsRequest> {
    override fun serialize(context: ExecutionContext, input: DetectLabelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/DetectLabels"
        builder.body = serializeDetectLabelsOperationBody(context, input)
        // setMissing keeps a Content-Type the caller has already set; application/cbor is added
        // only when no such header exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Image"))
private val MAXLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxLabels"))
private val MINCONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MinConfidence"))
private val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Settings"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectLabelsRequest"))
    field(IMAGE_DESCRIPTOR)
    field(MAXLABELS_DESCRIPTOR)
    field(MINCONFIDENCE_DESCRIPTOR)
    field(SETTINGS_DESCRIPTOR)
}

/**
 * Each field is optional, and a null property writes no key at all. For example, a request with
 * only maxLabels = 10 encodes as a one-entry map holding MaxLabels. The descriptor order sets the
 * order in which keys are written.
 */
internal fun serializeDetectLabelsOperationBody(context: ExecutionContext, input: DetectLabelsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.image?.let { field(IMAGE_DESCRIPTOR, it, ::serializeImageDocument) }
        input.maxLabels?.let { field(MAXLABELS_DESCRIPTOR, it) }
        input.minConfidence?.let { field(MINCONFIDENCE_DESCRIPTOR, it) }
        input.settings?.let { field(SETTINGS_DESCRIPTOR, it, ::serializeDetectLabelsSettingsDocument) }
    }
    // toHttpBody runs only after serializeStruct returns, so the map is closed before its bytes
    // become the body.
    return serializer.toHttpBody()
}
