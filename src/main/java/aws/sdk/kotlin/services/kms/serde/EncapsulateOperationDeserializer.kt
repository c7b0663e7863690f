/*
 * Turns a Encapsulate reply into its response, or throws the modeled exception that an error
 * reply names.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.EncapsulateResponse
import aws.sdk.kotlin.services.kms.model.EncapsulationAlgorithmSpec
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
 * Entry point for an Encapsulate reply. A non-success status goes to throwEncapsulateError;
 * otherwise the CBOR body fills an EncapsulateResponse.Builder.
 */
internal class EncapsulateOperationDeserializer : HttpDeserializer.NonStreaming<EncapsulateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EncapsulateResponse {
        // throwEncapsulateError returns Nothing, so the lines after this run only for a success
        // status. For example, a 400 reply throws here and a 200 reply is parsed.
        if (!call.response.status.isSuccess()) throwEncapsulateError(context, call, payload)
        val builder = EncapsulateResponse.Builder()
        // A null payload leaves every response field unset rather than failing.
        payload?.let { deserializeEncapsulateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw. The call is copied with a response that withPayload rebuilds from
 * the bytes already read, and that copy is what the exception deserializers receive.
 */
internal fun throwEncapsulateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the body does not parse as an rpcv2Cbor error, a KmsException wrapping the cause is
    // thrown with null error details. Because of that throw, errorDetails is always set after this
    // block.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Picks the exception by exact match on the code string; the KMS-prefixed codes map to the
    // Kms-spelled deserializers. Example: the code NotFoundException yields
    // NotFoundExceptionDeserializer's result, read from the same payload. Any code not listed
    // yields a plain KmsException carrying the parsed message.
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
    // Runs after the choice, so modeled and fallback exceptions alike get the parsed error
    // details. response is the same object placed in errorCall.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Two blobs, an enum and a string. A CBOR key is picked up only when its text equals one of these
 * names.
 */
private val CIPHERTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Ciphertext"))
private val ENCAPSULATIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EncapsulationAlgorithm"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val SHAREDSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("SharedSecret"))

/**
 * Registering the four fields here gives each descriptor the index that the when below compares.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EncapsulateResponse"))
    field(CIPHERTEXT_DESCRIPTOR)
    field(ENCAPSULATIONALGORITHM_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(SHAREDSECRET_DESCRIPTOR)
}

internal fun deserializeEncapsulateOperationBody(builder: EncapsulateResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null. Keys not in the descriptor are
        // skipped, and fields absent from the body leave the builder untouched.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CIPHERTEXT_DESCRIPTOR.index -> builder.ciphertext = deserializeByteArray()
                // The enum arrives as a CBOR text string and is mapped by
                // EncapsulationAlgorithmSpec.fromValue.
                ENCAPSULATIONALGORITHM_DESCRIPTOR.index -> builder.encapsulationAlgorithm = EncapsulationAlgorithmSpec.fromValue(deserializeString())
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                SHAREDSECRET_DESCRIPTOR.index -> builder.sharedSecret = deserializeByteArray()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
