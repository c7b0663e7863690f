/*
 * Encodes a ListKeyRotationsRequest as a CBOR map for the request body. Each field descriptor
 * pairs a property with its CBOR key and kind, and the object descriptor groups them under the
 * struct's name. The body function opens the struct, writes only the properties that are set,
 * closes it, and returns the bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListKeyRotationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val INCLUDEKEYMATERIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IncludeKeyMaterial"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListKeyRotationsRequest"))
        field(INCLUDEKEYMATERIAL_DESCRIPTOR)
        field(KEYID_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
}

internal fun serializeListKeyRotationsOperationBody(context: ExecutionContext, input: ListKeyRotationsRequest): HttpBody {
    val serializer = CborSerializer()
    val struct: StructSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    val includeKeyMaterial = input.includeKeyMaterial
    // A null property is left out of the map rather than written as CBOR null. A request with
    // nothing set therefore encodes as an empty map.
    if (includeKeyMaterial != null) {
        // The enum goes out through its value property, matching the Enum kind declared on its
        // descriptor.
        struct.field(INCLUDEKEYMATERIAL_DESCRIPTOR, includeKeyMaterial.value)
    }
    
    val keyId = input.keyId
    if (keyId != null) {
        struct.field(KEYID_DESCRIPTOR, keyId)
    }
    
    val limit = input.limit
    if (limit != null) {
        struct.field(LIMIT_DESCRIPTOR, limit)
    }
    
    val marker = input.marker
    if (marker != null) {
        struct.field(MARKER_DESCRIPTOR, marker)
    }
    
    // endStruct has to close the map before toHttpBody reads the serializer's output. Otherwise
    // the body would hold an unterminated struct.
    struct.endStruct()
    return serializer.toHttpBody()
}
