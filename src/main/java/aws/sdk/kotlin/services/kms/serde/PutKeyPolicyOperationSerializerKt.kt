/*
 * Encodes a PutKeyPolicyRequest as a CBOR struct. Each field descriptor pairs a CBOR key name with
 * its value kind, and OBJ_DESCRIPTOR groups them under the request's struct name. The body
 * function then writes only the fields the request actually sets.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.PutKeyPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BYPASSPOLICYLOCKOUTSAFETYCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("BypassPolicyLockoutSafetyCheck"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Policy"))
private val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutKeyPolicyRequest"))
    field(BYPASSPOLICYLOCKOUTSAFETYCHECK_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(POLICY_DESCRIPTOR)
    field(POLICYNAME_DESCRIPTOR)
}
internal fun serializePutKeyPolicyOperationBody(context: ExecutionContext, input: PutKeyPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as null. For example, a request with only
        // keyId and policy set produces a struct with just those two entries.
        input.bypassPolicyLockoutSafetyCheck?.let { field(BYPASSPOLICYLOCKOUTSAFETYCHECK_DESCRIPTOR, it) }

        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }

        input.policy?.let { field(POLICY_DESCRIPTOR, it) }

        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
    }
    // The encoding is turned into the HTTP body only after the struct block has closed, so every
    // field is already written.
    return serializer.toHttpBody()
}
