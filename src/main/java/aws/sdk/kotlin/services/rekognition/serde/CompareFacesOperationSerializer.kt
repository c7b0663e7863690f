/*
 * Turns a CompareFacesRequest into an HTTP POST whose body is a CBOR map of the request fields.
 * The serializer class sets the method, operation path and content type, and leaves the body to
 * serializeCompareFacesOperationBody. That function walks the request against the top-level
 * descriptors and hands both image structs to serializeImageDocument.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CompareFacesRequest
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

internal class CompareFacesOperationSerializer : HttpSerializer.NonStreaming<CompareFacesRequest> {
    override fun serialize(context: ExecutionContext, input: CompareFacesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is picked by this fixed path alone, so it must match the operation name
        // exactly.
        builder.url.path.encoded = "/service/RekognitionService/operation/CompareFaces"
        builder.body = serializeCompareFacesOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set and otherwise declares the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor ties a CBOR map key to its value kind. The serializer uses it to encode the
 * field, and the object descriptor below groups all three.
 */
private val SIMILARITYTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("SimilarityThreshold"))
private val SOURCEIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SourceImage"))
private val TARGETIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TargetImage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CompareFacesRequest"))
    field(SIMILARITYTHRESHOLD_DESCRIPTOR)
    field(SOURCEIMAGE_DESCRIPTOR)
    field(TARGETIMAGE_DESCRIPTOR)
}

/**
 * Fields whose value is null are left out of the map altogether and are not written as null. A
 * request with only similarityThreshold = 80.0 gives a one-entry map.
 */
internal fun serializeCompareFacesOperationBody(context: ExecutionContext, input: CompareFacesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.similarityThreshold?.let { field(SIMILARITYTHRESHOLD_DESCRIPTOR, it) }
        // Nested structs are passed with an encoder function reference, so the image is written as
        // a nested CBOR map under its key.
        input.sourceImage?.let { field(SOURCEIMAGE_DESCRIPTOR, it, ::serializeImageDocument) }
        input.targetImage?.let { field(TARGETIMAGE_DESCRIPTOR, it, ::serializeImageDocument) }
    }
    return serializer.toHttpBody()
}
