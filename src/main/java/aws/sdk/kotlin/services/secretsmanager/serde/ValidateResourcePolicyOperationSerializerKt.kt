/*
 * Encodes a ValidateResourcePolicyRequest as a CBOR map with up to two string keys, ResourcePolicy
 * and SecretId, laid out by OBJ_DESCRIPTOR, and returns it as an HTTP body.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ValidateResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourcePolicy"))

private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ValidateResourcePolicyRequest"))
    field(RESOURCEPOLICY_DESCRIPTOR)
    field(SECRETID_DESCRIPTOR)
}

internal fun serializeValidateResourcePolicyOperationBody(context: ExecutionContext, input: ValidateResourcePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map entirely instead of being written as CBOR null.
        // A request with only secretId set therefore yields a one-key map, and one with neither
        // set yields an empty map.
        input.resourcePolicy?.let { field(RESOURCEPOLICY_DESCRIPTOR, it) }
        input.secretId?.let { field(SECRETID_DESCRIPTOR, it) }
    }
    // toHttpBody is called only after serializeStruct returns, so the map is complete before its
    // bytes are taken.
    return serializer.toHttpBody()
}
