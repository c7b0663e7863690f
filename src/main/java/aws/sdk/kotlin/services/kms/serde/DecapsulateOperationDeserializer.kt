/*
 * Builds a DecapsulateResponse from an HTTP response. Non-success statuses are routed to
 * throwDecapsulateError, and successful bodies are decoded with
 * deserializeDecapsulateOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DecapsulateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.kms.model.EncapsulationAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Deserializes a Decapsulate call only after its status is known, so a failed call never reaches
 * the body decoder and instead ends in the exception that throwDecapsulateError raises.
 */
internal class DecapsulateOperationDeserializer : HttpDeserializer.NonStreaming<DecapsulateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall,
            payload: ByteArray?): DecapsulateResponse {
        val response = call.response
        // The status is checked before any decoding, so error bodies go to the error path first.
        if (!response.status.isSuccess()) {
            throwDecapsulateError(context, call, payload)
        }
        val builder = DecapsulateResponse.Builder()
        // A null payload yields a response with nothing set.
        if (payload != null) deserializeDecapsulateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared to return Nothing, so each path ends in a throw; the caller relies on this to skip
 * building a response for a failed status.
 */
internal fun throwDecapsulateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response and the call is copied around it, so every
    // per-code deserializer below is handed a call whose body is those same bytes.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable error body still becomes a KmsException with the parse failure as its
        // cause; metadata is set with null details because no code or message was read.
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Codes are matched as exact, case-sensitive strings, so "KMSInternalException" matches but
    // "KmsInternalException" would fall to else; an unknown or absent code yields a plain
    // KmsException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload)
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, errorCall, payload)
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidCiphertextException" -> InvalidCiphertextExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidKeyUsageException" -> InvalidKeyUsageExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "KeyUnavailableException" -> KeyUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both the typed exceptions and the
    // fallback get the response and parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Each serial name must equal the CBOR map key exactly; the indices compared in the decoding loop
 * come from registering these descriptors in OBJ_DESCRIPTOR.
 */
private val ENCAPSULATIONALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EncapsulationAlgorithm"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val SHAREDSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("SharedSecret"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DecapsulateResponse"))
    field(ENCAPSULATIONALGORITHM_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(SHAREDSECRET_DESCRIPTOR)
}

internal fun deserializeDecapsulateOperationBody(builder: DecapsulateResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the map holds them; if a key repeats, the later value
        // overwrites the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENCAPSULATIONALGORITHM_DESCRIPTOR.index -> builder.encapsulationAlgorithm = EncapsulationAlgorithmSpec.fromValue(deserializeString())
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                SHAREDSECRET_DESCRIPTOR.index -> builder.sharedSecret = deserializeByteArray()
                // A null index marks the end of the map and stops the loop, while keys with no
                // descriptor are skipped so unknown fields do not fail decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
