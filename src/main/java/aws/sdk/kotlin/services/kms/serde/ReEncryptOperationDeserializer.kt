/*
 * Turns the HTTP result of a ReEncrypt call into a response. Failures go to throwReEncryptError,
 * and successes fill a builder from the CBOR payload.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ReEncryptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.kms.model.EncryptionAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ReEncryptOperationDeserializer : HttpDeserializer.NonStreaming<ReEncryptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReEncryptResponse {
        val response = call.response

        if (!response.status.isSuccess()) throwReEncryptError(context, call, payload)

        return ReEncryptResponse.Builder().apply {
            // A null payload leaves the builder unfilled, but correctErrors and build still run.
            if (payload != null)
                deserializeReEncryptOperationBody(this, payload)
            correctErrors()
        }.build()
    }
}

/*
 * Turns a KMS ReEncrypt reply in the rpcv2Cbor protocol into either a filled ReEncryptResponse
 * builder or a thrown KmsException. The descriptors name each CBOR map key, and OBJ_DESCRIPTOR
 * groups them so the struct reader can map a key to a field index.
 * deserializeReEncryptOperationBody walks that map for successful replies. throwReEncryptError
 * reads the error code from the payload, then passes the same bytes to the matching exception
 * deserializer. Both take the whole body as an already-read ByteArray.
 */
/**
 * Each descriptor pairs a wire key with its CBOR kind, and the key string must match the reply's
 * map key exactly or that value is skipped as unknown.
 */
private val CIPHERTEXTBLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextBlob"))

private val DESTINATIONENCRYPTIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DestinationEncryptionAlgorithm"))

private val DESTINATIONKEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DestinationKeyMaterialId"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val SOURCEENCRYPTIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SourceEncryptionAlgorithm"))

private val SOURCEKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceKeyId"))

private val SOURCEKEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceKeyMaterialId"))

/**
 * The index each field receives here is what findNextFieldIndex reports and what the when branches
 * below compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReEncryptResponse"))
    field(CIPHERTEXTBLOB_DESCRIPTOR)
    field(DESTINATIONENCRYPTIONALGORITHM_DESCRIPTOR)
    field(DESTINATIONKEYMATERIALID_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(SOURCEENCRYPTIONALGORITHM_DESCRIPTOR)
    field(SOURCEKEYID_DESCRIPTOR)
    field(SOURCEKEYMATERIALID_DESCRIPTOR)
}

/**
 * Never returns, because every path ends in a throw, so callers can use it where a value of type
 * Nothing is expected.
 */
internal fun throwReEncryptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so the response and the call are rebuilt around
    // those bytes before any deserializer reads them.
    val response = call.response.withPayload(payload)
    val copy = call.copy(response = response)

    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that does not decode as a CBOR error still surfaces as a KmsException, with the
        // decode failure as its cause; no ErrorDetails exist, so null is passed for them.
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, copy.response, null)
        }
    }

    // The code picks a typed exception, whose deserializer parses the same payload again for its
    // own fields. Any unlisted code falls back to a plain KmsException carrying only the message.
    val exception = when (errorDetails.code) {
        "InvalidKeyUsageException" -> InvalidKeyUsageExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "KeyUnavailableException" -> KeyUnavailableExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "InvalidCiphertextException" -> InvalidCiphertextExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "IncorrectKeyException" -> IncorrectKeyExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, copy, payload) as KmsException
        else -> KmsException(errorDetails.message)
    }

    // Metadata from the parsed details is attached to whichever exception was chosen, including
    // the fallback.
    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}

internal fun deserializeReEncryptOperationBody(builder: ReEncryptResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null at the end of the map, which ends the loop. Keys not
            // in OBJ_DESCRIPTOR go to skipValue, so extra fields in a reply do not stop parsing.
            when (findNextFieldIndex()) {
                CIPHERTEXTBLOB_DESCRIPTOR.index -> builder.ciphertextBlob = deserializeByteArray()
                // Algorithm names arrive as CBOR strings and are converted through
                // EncryptionAlgorithmSpec.fromValue.
                DESTINATIONENCRYPTIONALGORITHM_DESCRIPTOR.index -> builder.destinationEncryptionAlgorithm = EncryptionAlgorithmSpec.fromValue(deserializeString())
                DESTINATIONKEYMATERIALID_DESCRIPTOR.index -> builder.destinationKeyMaterialId = deserializeString()
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                SOURCEENCRYPTIONALGORITHM_DESCRIPTOR.index -> builder.sourceEncryptionAlgorithm = EncryptionAlgorithmSpec.fromValue(deserializeString())
                SOURCEKEYID_DESCRIPTOR.index -> builder.sourceKeyId = deserializeString()
                SOURCEKEYMATERIALID_DESCRIPTOR.index -> builder.sourceKeyMaterialId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
