/*
 * Encodes a DisableKeyRotationRequest as a CBOR map whose only possible key is KeyId.
 * KEYID_DESCRIPTOR gives that key's name and string kind, and OBJ_DESCRIPTOR wraps it as the
 * struct that serializeDisableKeyRotationOperationBody writes.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DisableKeyRotationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String, CborSerialName("KeyId")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DisableKeyRotationRequest"))
    field(KEYID_DESCRIPTOR)
}

internal fun serializeDisableKeyRotationOperationBody(
    context: ExecutionContext,
    input: DisableKeyRotationRequest
): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keyId writes no field, leaving a CBOR map with no entries; a set keyId adds one
        // KeyId string entry.
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
