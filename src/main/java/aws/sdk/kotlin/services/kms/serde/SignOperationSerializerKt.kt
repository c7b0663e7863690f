/*
 * Encodes a SignRequest as a CBOR map for the request body. Each field descriptor pairs a serial
 * kind with its CBOR key, and the object descriptor groups them under the SignRequest name.
 * serializeSignOperationBody writes only the fields that are set, then turns the encoder's bytes
 * into an HTTP body.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.SignRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DryRun"))

private val GRANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GrantTokens"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Message"))

private val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MessageType"))

private val SIGNINGALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SigningAlgorithm"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SignRequest"))
    field(DRYRUN_DESCRIPTOR)
    field(GRANTTOKENS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(MESSAGETYPE_DESCRIPTOR)
    field(SIGNINGALGORITHM_DESCRIPTOR)
}
internal fun serializeSignOperationBody(context: ExecutionContext, input: SignRequest): HttpBody {
    val payload = CborSerializer()
    payload.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the map rather than written as null, so a request with only
        // keyId and message set produces a two-entry map.
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // Grant tokens are written as a CBOR array of strings in list order; a null list leaves
        // the GrantTokens key out entirely.
        if (input.grantTokens != null) {
            listField(GRANTTOKENS_DESCRIPTOR) {
                for (el0 in input.grantTokens!!) {
                    serializeString(el0)
                }
            }
        }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
        // Enum fields are written as their value string, not as the enum object itself.
        input.messageType?.let { field(MESSAGETYPE_DESCRIPTOR, it.value) }
        input.signingAlgorithm?.let { field(SIGNINGALGORITHM_DESCRIPTOR, it.value) }
    }
    return payload.toHttpBody()
}
