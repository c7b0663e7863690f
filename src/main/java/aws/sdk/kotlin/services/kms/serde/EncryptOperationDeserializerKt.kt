/*
 * Decodes Encrypt responses sent with the rpcv2Cbor protocol. On failure, throwEncryptError reads
 * the error code from the CBOR payload and maps it to a typed KMS exception; codes it does not
 * list fall back to a plain KmsException. On success, deserializeEncryptOperationBody walks the
 * CBOR map and copies the three known fields into the response builder, ignoring any other keys.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.EncryptResponse
import aws.sdk.kotlin.services.kms.model.EncryptionAlgorithmSpec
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

internal fun throwEncryptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes are reattached to a copy of the call, so every per-code deserializer below gets a
    // call whose response carries the payload.
    val response = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = response)

    // If the payload cannot be parsed as a CBOR error, the failure is wrapped in a KmsException.
    // That exception carries the response metadata and null error details, so callers still see a
    // KMS exception type.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).apply { setAseErrorMetadata(callWithPayload.response, null) }
    }

    // Codes are matched as exact strings. For example, "NotFoundException" goes to its own
    // deserializer, while any code not listed yields a KmsException that carries only the parsed
    // message.
    val ex =  when (errorDetails.code) {
        "DependencyTimeoutException" -> {
            DependencyTimeoutExceptionDeserializer().deserialize(context, callWithPayload, payload)
        }
        "DisabledException" -> {
            DisabledExceptionDeserializer().deserialize(context, callWithPayload, payload)
        }

        "DryRunOperationException" -> {
            DryRunOperationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        }

        "InvalidGrantTokenException" -> {
            InvalidGrantTokenExceptionDeserializer().deserialize(context, callWithPayload, payload)
        }

        "InvalidKeyUsageException" -> {
            InvalidKeyUsageExceptionDeserializer().deserialize(context, callWithPayload, payload)
        }

        "KMSInternalException" -> {
            KmsInternalExceptionDeserializer().deserialize(context, callWithPayload, payload)
        }

        "KMSInvalidStateException" -> {
            KmsInvalidStateExceptionDeserializer().deserialize(context, callWithPayload, payload)
        }

        "KeyUnavailableException" -> {
            KeyUnavailableExceptionDeserializer().deserialize(context, callWithPayload, payload)
        }

        "NotFoundException" -> {
            NotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        }
        else -> KmsException(errorDetails.message)
    }

    // Every branch, including the fallback, gets the same metadata, taken from the
    // payload-carrying response and the parsed error details.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}




private val CIPHERTEXTBLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextBlob"))
private val ENCRYPTIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EncryptionAlgorithm"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

// Built after the field descriptors so that they are initialized when registered
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EncryptResponse"))
    field(CIPHERTEXTBLOB_DESCRIPTOR)
    field(ENCRYPTIONALGORITHM_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
}

internal fun deserializeEncryptOperationBody(builder: EncryptResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the map. Keys that
        // match none of the three descriptors are skipped with skipValue, so unknown keys do not
        // stop decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CIPHERTEXTBLOB_DESCRIPTOR.index -> builder.ciphertextBlob = deserializeByteArray()
                // The algorithm arrives as a string and is turned into the enum by
                // EncryptionAlgorithmSpec.fromValue.
                ENCRYPTIONALGORITHM_DESCRIPTOR.index -> builder.encryptionAlgorithm = deserializeString().let { EncryptionAlgorithmSpec.fromValue(it) }
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
