/*
 * Encodes a GetPublicKeyRequest as a CBOR map, using the descriptors' serial names as the map
 * keys. serializeGetPublicKeyOperationBody writes only the members that are set and returns the
 * encoded bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetPublicKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GRANTTOKENS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))
private val KEYID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPublicKeyRequest"))
    GRANTTOKENS_DESCRIPTOR.also {
    field(GRANTTOKENS_DESCRIPTOR)
    }
    KEYID_DESCRIPTOR.also {
    field(KEYID_DESCRIPTOR)
    }}
internal fun serializeGetPublicKeyOperationBody(context: ExecutionContext, input: GetPublicKeyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null grantTokens omits the key entirely, while an empty list still writes an empty
        // array. For example, emptyList() produces GrantTokens: [].
        if (input.grantTokens != null) {
            listField(GRANTTOKENS_DESCRIPTOR) {
                for (elem0 in input.grantTokens) {
                    serializeString(elem0)
                }
            }
        }
        // A null keyId writes no KeyId entry at all.
        input.keyId?.let{
            field(KEYID_DESCRIPTOR, it)
        }
    }
    return serializer.toHttpBody()
}
