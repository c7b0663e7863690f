/*
 * Builds the HTTP request for a user search by image. serialize fixes the POST method, the
 * operation path and a CBOR content type, then takes the body from
 * serializeSearchUsersByImageOperationBody. That function writes the request as one CBOR map whose
 * keys come from the file-private descriptors, and hands the nested image to
 * serializeImageDocument. The descriptors are built once and read by every call.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SearchUsersByImageRequest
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

internal class SearchUsersByImageOperationSerializer : HttpSerializer.NonStreaming<SearchUsersByImageRequest> {
    override fun serialize(context: ExecutionContext, input: SearchUsersByImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path alone names the operation, so each input value goes into the body and none into
        // the query.
        builder.url.path.encoded = "/service/RekognitionService/operation/SearchUsersByImage"
        builder.body = serializeSearchUsersByImageOperationBody(context, input)
        // setMissing writes the header only when the builder has no Content-Type yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val COLLECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionId"))
private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Image"))
private val MAXUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxUsers"))
private val USERMATCHTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("UserMatchThreshold"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SearchUsersByImageRequest"))
    field(COLLECTIONID_DESCRIPTOR)
    field(IMAGE_DESCRIPTOR)
    field(MAXUSERS_DESCRIPTOR)
    field(USERMATCHTHRESHOLD_DESCRIPTOR)
}

internal fun serializeSearchUsersByImageOperationBody(context: ExecutionContext, input: SearchUsersByImageRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, so unset members are left out of the map
        // rather than sent as null; a request with only collectionId set encodes as a one-entry
        // map.
        input.collectionId?.let { field(COLLECTIONID_DESCRIPTOR, it) }
        input.image?.let { field(IMAGE_DESCRIPTOR, it, ::serializeImageDocument) }
        input.maxUsers?.let { field(MAXUSERS_DESCRIPTOR, it) }
        input.userMatchThreshold?.let { field(USERMATCHTHRESHOLD_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
