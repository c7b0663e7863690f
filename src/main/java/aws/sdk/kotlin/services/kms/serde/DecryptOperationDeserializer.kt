/*
 * Turns the raw Decrypt reply into either a populated DecryptResponse builder or a thrown
 * exception. On success, deserializeDecryptOperationBody reads the CBOR body field by field, using
 * the descriptor table defined at the top of the file. On failure, throwDecryptError first parses
 * the error envelope. It then hands the same payload to the deserializer for the matching error
 * code and throws the result with error metadata attached. The two paths share only the payload
 * bytes and the ExecutionContext; neither keeps any state between calls.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DecryptResponse
import aws.sdk.kotlin.services.kms.model.EncryptionAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

private val CIPHERTEXTFORRECIPIENT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextForRecipient"))
private val ENCRYPTIONALGORITHM_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EncryptionAlgorithm"))
private val KEYID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYMATERIALID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialId"))
private val PLAINTEXT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Plaintext"))
/**
 * Registering each field descriptor here gives it the index that the reading loop compares
 * against. A descriptor read in the loop but left out of this builder would never match, so its
 * value would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("DecryptResponse"))
    field(CIPHERTEXTFORRECIPIENT_DESCRIPTOR)
    field(ENCRYPTIONALGORITHM_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYMATERIALID_DESCRIPTOR)
    field(PLAINTEXT_DESCRIPTOR)
}.build()

/**
 * The return type is Nothing, so every path ends in a throw and callers can treat a call as
 * terminal.
 */
internal fun throwDecryptError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read from the response. This step reattaches it so the per-code
    // deserializers and the metadata step can see the body through errorCall.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    // If the body is not a valid rpcv2Cbor error envelope, a generic KmsException wraps the parse
    // failure. It carries metadata with null error details, because no code or message could be
    // extracted.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }

    // Map the modeled error code to its specific exception; unknown codes fall back to KmsException
    throw when (errorDetails.code) {
        "InvalidKeyUsageException" -> InvalidKeyUsageExceptionDeserializer().deserialize(context, errorCall, payload)
        "KeyUnavailableException" -> KeyUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidCiphertextException" -> InvalidCiphertextExceptionDeserializer().deserialize(context, errorCall, payload)
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload)
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "IncorrectKeyException" -> IncorrectKeyExceptionDeserializer().deserialize(context, errorCall, payload)
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }.also {
        // Both modeled and fallback exceptions get metadata built from the response and the parsed
        // details. For an unmodeled code, the code still reaches the metadata even though the
        // exception type is plain KmsException.
        setAseErrorMetadata(it, response, errorDetails)
    }
}

/**
 * Only fields present in the payload are assigned. Any property absent from the body keeps
 * whatever the builder already held, typically null.
 */
internal fun deserializeDecryptOperationBody(builder: DecryptResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the struct is exhausted, which ends the loop.
            // Keys with no registered descriptor hit the else branch, where skipValue consumes
            // their value so the next key is read correctly.
            when (findNextFieldIndex()) {
                CIPHERTEXTFORRECIPIENT_DESCRIPTOR.index -> builder.ciphertextForRecipient = deserializeByteArray()
                ENCRYPTIONALGORITHM_DESCRIPTOR.index -> builder.encryptionAlgorithm = EncryptionAlgorithmSpec.fromValue(deserializeString())
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYMATERIALID_DESCRIPTOR.index -> builder.keyMaterialId = deserializeString()
                PLAINTEXT_DESCRIPTOR.index -> builder.plaintext = deserializeByteArray()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DecryptOperationDeserializer : HttpDeserializer.NonStreaming<DecryptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DecryptResponse {
        if (!call.response.status.isSuccess()) throwDecryptError(context, call, payload)
        val builder = DecryptResponse.Builder()
        payload?.let { deserializeDecryptOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
