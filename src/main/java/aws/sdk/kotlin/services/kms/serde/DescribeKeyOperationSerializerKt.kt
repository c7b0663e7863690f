/*
 * Encodes a DescribeKeyRequest as a CBOR map. The two field descriptors give the map keys and
 * kinds, and OBJ_DESCRIPTOR groups them. serializeDescribeKeyOperationBody writes each non-null
 * input field under its descriptor, then hands the buffer back as an HTTP body.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DescribeKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.List, CborSerialName("GrantTokens")
)

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String, CborSerialName("KeyId")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeKeyRequest"))
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
}

internal fun serializeDescribeKeyOperationBody(context: ExecutionContext, input: DescribeKeyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null grantTokens writes no GrantTokens key, while an empty list writes the key with
        // zero elements; for example grantTokens ["a","b"] with keyId null gives a map holding
        // only GrantTokens with two strings.
        input.grantTokens?.let {
            listField(GRANTTOKENS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
