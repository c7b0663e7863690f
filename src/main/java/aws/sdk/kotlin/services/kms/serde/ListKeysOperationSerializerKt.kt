/*
 * Encodes a ListKeysRequest as a CBOR map holding its optional Limit and Marker. The descriptors
 * name each key and its kind, and the body function writes the set values between beginStruct and
 * endStruct before turning the output into an HttpBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListKeysRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListKeysRequest"))
        field(LIMIT_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
}

internal fun serializeListKeysOperationBody(context: ExecutionContext, input: ListKeysRequest): HttpBody {
    val serializer = CborSerializer()
    val struct: StructSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    val limit = input.limit
    // Limit is written only when present. With neither property set, the body is an empty map.
    if (limit != null) {
        struct.field(LIMIT_DESCRIPTOR, limit)
    }
    
    val marker = input.marker
    // Marker is included only when it is not null.
    if (marker != null) {
        struct.field(MARKER_DESCRIPTOR, marker)
    }
    
    // The struct has to be closed before toHttpBody reads the serializer's output.
    struct.endStruct()
    return serializer.toHttpBody()
}
