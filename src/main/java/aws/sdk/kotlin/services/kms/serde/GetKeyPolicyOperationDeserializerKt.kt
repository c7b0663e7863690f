/*
 * Decodes the CBOR side of GetKeyPolicy responses. The field descriptors, grouped under
 * OBJ_DESCRIPTOR, tell the CBOR reader which map keys belong to the response.
 * deserializeGetKeyPolicyOperationBody fills a response builder from a success body, and
 * throwGetKeyPolicyError turns an error body into a typed KmsException and throws it.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyPolicyResponse
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Policy"))
private val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetKeyPolicyResponse"))
    field(POLICY_DESCRIPTOR)
    field(POLICYNAME_DESCRIPTOR)
}

internal fun throwGetKeyPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response gets the payload bytes back as its body, so the per-error deserializers and the
    // error metadata read the same content.
    val parsedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails =
        try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // If the body is not a readable rpcv2Cbor error, a plain KmsException wrapping the
            // parse failure is thrown, with response metadata but no error details.
            throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
                setAseErrorMetadata(it, parsedCall.response, null)
            }
        }

    // The error code picks the deserializer: "NotFoundException" yields the result of
    // NotFoundExceptionDeserializer, while an unlisted code falls back to a plain KmsException
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, parsedCall, payload) as KmsException
        else -> KmsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, parsedCall.response, errorDetails)
    throw ex
}

internal fun deserializeGetKeyPolicyOperationBody(builder: GetKeyPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the matching descriptor's index, or null once the map is
            // exhausted. Unknown keys are skipped, and a repeated key overwrites the earlier
            // value.
            when (findNextFieldIndex()) {
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()

                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
