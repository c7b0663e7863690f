/*
 * Encodes a GetKeyPolicyRequest as a CBOR map keyed by the serial names of the two field
 * descriptors, and wraps the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetKeyPolicyRequest"))
    field(KEYID_DESCRIPTOR)
    field(POLICYNAME_DESCRIPTOR)
}

internal fun serializeGetKeyPolicyOperationBody(context: ExecutionContext, input: GetKeyPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the map entirely rather than written as null. With keyId
        // set and policyName null, the map holds only the KeyId entry.
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
