/*
 * Turns a GenerateDataKey reply into its response, or throws the modeled exception that an error
 * reply names.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateDataKeyResponse
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Turns a GenerateDataKey reply into a response. Error statuses are handed to
 * throwGenerateDataKeyError before any builder is made.
 */
internal class GenerateDataKeyOperationDeserializer : HttpDeserializer.NonStreaming<GenerateDataKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateDataKeyResponse {
        // Because throwGenerateDataKeyError is declared Nothing, no else branch is needed. A 500
        // reply throws here, while a 200 reply continues to body parsing.
        if (!call.response.status.isSuccess()) throwGenerateDataKeyError(context, call, payload)
        val builder = GenerateDataKeyResponse.Builder()
        // No payload means no parsing; every field stays unset.
        payload?.let { deserializeGenerateDataKeyOperationBody(builder, it) }
        // Called on both the parsed and the empty path, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally. It first rebuilds the response around the payload bytes so both the
 * exception deserializers and the metadata see the body.
 */
internal fun throwGenerateDataKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // errorCall differs from call only in its response; context and payload are passed on
    // unchanged.
    val errorCall = call.copy(response = response)
    // A parse failure becomes a KmsException whose cause is the parse error. It carries metadata
    // with null details and is thrown from inside the catch.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Nine codes map to modeled deserializers by exact, case-sensitive string match. For example,
    // DisabledException uses DisabledExceptionDeserializer on the same payload. An unmatched code
    // falls back to KmsException with errorDetails.message.
    val ex = when (errorDetails.code) {
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload)
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, errorCall, payload)
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidKeyUsageException" -> InvalidKeyUsageExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "KeyUnavailableException" -> KeyUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }
    // Metadata is set only after the exception is built, so the fallback KmsException gets it too.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Three blob fields and two string fields. The key text on the wire must equal these names to be
 * read.
 */
private val CIPHERTEXTBLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextBlob"))
private val CIPHERTEXTFORRECIPIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextForRecipient"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialId"))
private val PLAINTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Plaintext"))

/**
 * Field order here sets the indices that findNextFieldIndex reports back to the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateDataKeyResponse"))
    field(CIPHERTEXTBLOB_DESCRIPTOR)
    field(CIPHERTEXTFORRECIPIENT_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYMATERIALID_DESCRIPTOR)
    field(PLAINTEXT_DESCRIPTOR)
}

internal fun deserializeGenerateDataKeyOperationBody(builder: GenerateDataKeyResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until the end of the map. An unknown key is consumed with skipValue, and a missing
        // key leaves that builder field unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CIPHERTEXTBLOB_DESCRIPTOR.index -> builder.ciphertextBlob = deserializeByteArray()
                CIPHERTEXTFORRECIPIENT_DESCRIPTOR.index -> builder.ciphertextForRecipient = deserializeByteArray()
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYMATERIALID_DESCRIPTOR.index -> builder.keyMaterialId = deserializeString()
                // Plaintext is read as raw bytes, like the two ciphertext blobs, with no text
                // decoding.
                PLAINTEXT_DESCRIPTOR.index -> builder.plaintext = deserializeByteArray()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
