/*
 * Encodes a PutResourcePolicyRequest as a CBOR map for the HTTP request body. The descriptor names
 * serve as keys, and the request's three properties are the only values written.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PutResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Declared with the Boolean kind, so the flag is written as a CBOR boolean, not a string.
 */
private val BLOCKPUBLICPOLICY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("BlockPublicPolicy"))

private val RESOURCEPOLICY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourcePolicy"))

private val SECRETID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PutResourcePolicyRequest"))
    field(BLOCKPUBLICPOLICY_DESCRIPTOR)
    field(RESOURCEPOLICY_DESCRIPTOR)
    field(SECRETID_DESCRIPTOR)
}

internal fun serializePutResourcePolicyOperationBody(context: ExecutionContext, input: PutResourcePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an absent property produces no key
        // at all. For example, a request with only secretId set encodes a single SecretId entry.
        input.blockPublicPolicy?.let{field(BLOCKPUBLICPOLICY_DESCRIPTOR, it)}
        input.resourcePolicy?.let{field(RESOURCEPOLICY_DESCRIPTOR, it)}
        input.secretId?.let{field(SECRETID_DESCRIPTOR, it)}
    }
    // The finished bytes become the HttpBody that PutResourcePolicyOperationSerializer assigns to
    // the request.
    return serializer.toHttpBody()
}
