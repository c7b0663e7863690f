/*
 * Encodes a DisableKeyRequest as a CBOR map whose only possible key is KeyId. KEYID_DESCRIPTOR
 * names that key and its string kind, and OBJ_DESCRIPTOR wraps it as the struct that
 * serializeDisableKeyOperationBody writes.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DisableKeyRequest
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
    trait(CborSerialName("DisableKeyRequest"))
    field(KEYID_DESCRIPTOR)
}

internal fun serializeDisableKeyOperationBody(context: ExecutionContext, input: DisableKeyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keyId writes no field, so the body is a CBOR map with no entries rather than an
        // absent body.
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
