/*
 * Decodes the GenerateRandom reply, which has two blob fields: the ciphertext for a recipient and
 * the plaintext. A failed reply becomes a thrown exception. The error path parses the CBOR error
 * document for its code and dispatches to one of five typed deserializers. Any other code falls
 * back to a KmsException carrying the parsed message.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateRandomResponse
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CIPHERTEXTFORRECIPIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextForRecipient"))
private val PLAINTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Plaintext"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateRandomResponse"))
    field(CIPHERTEXTFORRECIPIENT_DESCRIPTOR)
    field(PLAINTEXT_DESCRIPTOR)
}

/**
 * Always throws. The copied call carries the payload so that the typed deserializers can read it.
 */
internal fun throwGenerateRandomError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // A payload that is not a readable error document becomes a KmsException wrapping the cause,
    // with response metadata but null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseException.setAseErrorMetadata(errorCall.response, null)
        throw parseException
    }

    // Only these five codes map to typed exceptions. Any other code, including one that appears in
    // the GenerateMac dispatch, falls back to a KmsException with only the message.
    val exception = when (errorDetails.code) {
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "CustomKeyStoreNotFoundException" -> CustomKeyStoreNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "CustomKeyStoreInvalidStateException" -> CustomKeyStoreInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }

    // The metadata is set on the chosen exception before it is thrown.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

internal fun deserializeGenerateRandomOperationBody(builder: GenerateRandomResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Reads both blobs as byte arrays. A null index ends the struct, and unknown fields are
    // skipped. A field absent from the reply leaves its builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CIPHERTEXTFORRECIPIENT_DESCRIPTOR.index -> builder.ciphertextForRecipient = deserializeByteArray()
                PLAINTEXT_DESCRIPTOR.index -> builder.plaintext = deserializeByteArray()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
