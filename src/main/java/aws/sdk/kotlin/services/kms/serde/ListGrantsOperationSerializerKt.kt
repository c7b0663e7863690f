/*
 * Encodes a ListGrantsRequest as a CBOR map for the request body. Each descriptor names one map
 * key and its value kind, and the serializer writes only the fields that are non-null on the
 * input, so a request with every field unset yields an empty map.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListGrantsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GRANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GrantId"))
private val GRANTEEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GranteePrincipal"))
private val GRANTEESERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GranteeServicePrincipal"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListGrantsRequest"))
    field(GRANTID_DESCRIPTOR)
    field(GRANTEEPRINCIPAL_DESCRIPTOR)
    field(GRANTEESERVICEPRINCIPAL_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

internal fun serializeListGrantsOperationBody(context: ExecutionContext, input: ListGrantsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null checks leave unset fields out of the map entirely instead of writing them as
        // CBOR null.
        input.grantId?.let { field(GRANTID_DESCRIPTOR, it) }
        input.granteePrincipal?.let { field(GRANTEEPRINCIPAL_DESCRIPTOR, it) }
        input.granteeServicePrincipal?.let { field(GRANTEESERVICEPRINCIPAL_DESCRIPTOR, it) }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        // Limit uses the Integer kind declared by its descriptor, and the value is written as
        // given, with no range check here.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
    }
    // The body is taken only after serializeStruct has closed the map, so the encoded bytes are
    // complete.
    return serializer.toHttpBody()
}
