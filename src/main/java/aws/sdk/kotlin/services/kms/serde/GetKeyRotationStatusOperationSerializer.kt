/*
 * Builds the HTTP request for GetKeyRotationStatus: a POST to the operation's path with the request's
 * set members as a CBOR map.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyRotationStatusRequest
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

/**
 * Produces only the request builder: a POST whose fixed path names the operation, with a CBOR
 * body.
 */
internal class GetKeyRotationStatusOperationSerializer : HttpSerializer.NonStreaming<GetKeyRotationStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetKeyRotationStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned to encoded, so it is taken as written. The operation is chosen by
        // this path, not by a header.
        builder.url.path.encoded = "/service/TrentService/operation/GetKeyRotationStatus"
        builder.body = serializeGetKeyRotationStatusOperationBody(context, input)
        // setMissing adds the header only when none is present, so a Content-Type already on the
        // builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Written under the exact key KeyId as a CBOR text string.
 */
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

/**
 * Declares the single field so serializeStruct knows the KeyId key.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetKeyRotationStatusRequest"))
    field(KEYID_DESCRIPTOR)
}

internal fun serializeGetKeyRotationStatusOperationBody(context: ExecutionContext, input: GetKeyRotationStatusRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keyId writes no entry, giving an empty CBOR map. A keyId of "k1" gives a
        // one-entry map with key KeyId and value "k1".
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the request body that serialize attaches.
    return serializer.toHttpBody()
}
