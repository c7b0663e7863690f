/*
 * Builds the HTTP request for SearchFacesByImage under the rpcv2Cbor protocol. The serializer
 * class sets a POST to a fixed operation path, adds a CBOR content type if none is present, and
 * delegates the body. The body function writes one CBOR map with up to four keys, CollectionId,
 * FaceMatchThreshold, Image and MaxFaces, each written only when its input property is non-null.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SearchFacesByImageRequest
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

internal class SearchFacesByImageOperationSerializer : HttpSerializer.NonStreaming<SearchFacesByImageRequest> {
    override fun serialize(context: ExecutionContext, input: SearchFacesByImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/SearchFacesByImage"
        builder.body = serializeSearchFacesByImageOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and only supplies the
        // CBOR type when it is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val COLLECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionId"))
private val FACEMATCHTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("FaceMatchThreshold"))
private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Image"))
private val MAXFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxFaces"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SearchFacesByImageRequest"))
    field(COLLECTIONID_DESCRIPTOR)
    field(FACEMATCHTHRESHOLD_DESCRIPTOR)
    field(IMAGE_DESCRIPTOR)
    field(MAXFACES_DESCRIPTOR)
}

/**
 * The context parameter is accepted but not read; only input shapes the body.
 */
internal fun serializeSearchFacesByImageOperationBody(context: ExecutionContext, input: SearchFacesByImageRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each optional property is written only when non-null, so for example a request with only
        // an image produces a map with the single key Image.
        input.collectionId?.let { field(COLLECTIONID_DESCRIPTOR, it) }
        // The threshold is written as a float value, matching its Float descriptor, and maxFaces
        // as an integer.
        input.faceMatchThreshold?.let { field(FACEMATCHTHRESHOLD_DESCRIPTOR, it) }
        // The image struct is nested in the same CBOR stream through serializeImageDocument.
        input.image?.let { field(IMAGE_DESCRIPTOR, it, ::serializeImageDocument) }
        input.maxFaces?.let { field(MAXFACES_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
