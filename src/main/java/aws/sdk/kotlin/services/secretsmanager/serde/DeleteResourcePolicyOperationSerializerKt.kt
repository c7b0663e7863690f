/*
 * Encodes a DeleteResourcePolicyRequest as a CBOR struct whose only possible key is SecretId. The
 * encoded struct is returned as the HTTP body that the operation serializer attaches to the POST
 * request.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SECRETID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteResourcePolicyRequest"))
    field(SECRETID_DESCRIPTOR)
}
internal fun serializeDeleteResourcePolicyOperationBody(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When secretId is null, no SecretId entry is written at all, so the struct is sent
        // without that key rather than with an explicit null value.
        input.secretId?.let { field(SECRETID_DESCRIPTOR, it) }
    }
    // The bytes are taken from the serializer only after the struct block has been closed.
    return serializer.toHttpBody()
}
