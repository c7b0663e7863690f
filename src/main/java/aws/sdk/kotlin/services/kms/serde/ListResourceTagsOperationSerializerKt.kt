/*
 * Encodes a ListResourceTagsRequest as a CBOR map for the request body, writing only the fields
 * that are set.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListResourceTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

/**
 * The struct trait and the three field descriptors fix the CBOR keys, so KeyId, Limit and Marker
 * become map keys with these exact names.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListResourceTagsRequest"))
    field(KEYID_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

internal fun serializeListResourceTagsOperationBody(context: ExecutionContext, input: ListResourceTagsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, not written as CBOR null. With keyId "k" and limit and
        // marker unset, the map holds just KeyId.
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
