/*
 * Turns a DeriveSharedSecret HTTP call into its response. A non-success status is handed to
 * throwDeriveSharedSecretError before any body decoding; otherwise the body fills a builder, which
 * is corrected and built.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DeriveSharedSecretResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.kms.model.KeyAgreementAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.OriginType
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
 * Decodes a DeriveSharedSecret call into either its response or a thrown error. The class checks
 * the status, and on success passes the bytes to the body function. That function walks the CBOR
 * keys and matches each one against the five field descriptors collected in the object descriptor.
 * Failures go to the error function, which reads the error code first and then lets a per-code
 * deserializer parse the same bytes.
 */
class DeriveSharedSecretOperationDeserializer : HttpDeserializer.NonStreaming<DeriveSharedSecretResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeriveSharedSecretResponse {
        // Any non-success status is sent to the error function, whose return type is Nothing, so
        // the builder lines below run only for successful responses.
        if (!call.response.status.isSuccess()) {
            throwDeriveSharedSecretError(context, call, payload)
        }
        val builder = DeriveSharedSecretResponse.Builder()
        // With a null payload, decoding is skipped and the response is built from an empty
        // builder.
        payload?.also { deserializeDeriveSharedSecretOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeriveSharedSecretError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto a copy of the response so that the per-code deserializers and
    // the error metadata see a call that carries these bytes.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the bytes cannot be read as an RPCv2 CBOR error, a generic KmsException wraps the cause
    // and gets metadata from the response alone, with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Codes are compared as exact strings. For example, "KMSInternalException" selects
    // KmsInternalExceptionDeserializer, while any unlisted code yields a generic KmsException that
    // holds only the parsed message.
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
    // Metadata is attached to whichever exception was chosen, so typed and generic errors carry
    // the same response and error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val CIPHERTEXTFORRECIPIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextForRecipient"))
private val KEYAGREEMENTALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyAgreementAlgorithm"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyOrigin"))
private val SHAREDSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("SharedSecret"))

/**
 * Registering the fields here gives each descriptor the index that findNextFieldIndex reports when
 * the next CBOR key matches its serial name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeriveSharedSecretResponse"))
    field(CIPHERTEXTFORRECIPIENT_DESCRIPTOR)
    field(KEYAGREEMENTALGORITHM_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYORIGIN_DESCRIPTOR)
    field(SHAREDSECRET_DESCRIPTOR)
}

internal fun deserializeDeriveSharedSecretOperationBody(builder: DeriveSharedSecretResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields are matched by descriptor index, not by key order. Unknown keys are skipped,
            // a missing field leaves its builder property unset, and a null index ends the loop.
            when (findNextFieldIndex()) {
                CIPHERTEXTFORRECIPIENT_DESCRIPTOR.index -> builder.ciphertextForRecipient = deserializeByteArray()
                // The algorithm and origin arrive as strings and are mapped through fromValue into
                // their enum types, while the two Blob fields are read directly as byte arrays.
                KEYAGREEMENTALGORITHM_DESCRIPTOR.index -> builder.keyAgreementAlgorithm = KeyAgreementAlgorithmSpec.fromValue(deserializeString())
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYORIGIN_DESCRIPTOR.index -> builder.keyOrigin = OriginType.fromValue(deserializeString())
                SHAREDSECRET_DESCRIPTOR.index -> builder.sharedSecret = deserializeByteArray()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
