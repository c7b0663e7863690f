/*
 * Decodes Verify responses from CBOR. throwVerifyError turns an error body into a typed
 * KmsException, and deserializeVerifyOperationBody fills a VerifyResponse.Builder from a success
 * body. Both rely on descriptors that tie CBOR keys to field indices. The body loop matches each
 * key it reads against those indices.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.SigningAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.VerifyResponse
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

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val SIGNATUREVALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("SignatureValid"))

private val SIGNINGALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SigningAlgorithm"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("VerifyResponse"))
    field(KEYID_DESCRIPTOR)
    field(SIGNATUREVALID_DESCRIPTOR)
    field(SIGNINGALGORITHM_DESCRIPTOR)
}

/**
 * Returns Nothing because every path throws. The payload is attached to a copied call so that each
 * specific error deserializer can read the body again.
 */
internal fun throwVerifyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error body cannot be parsed, this still throws a KmsException. The parse failure
    // becomes its cause, and metadata comes from the raw response only.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val errorTypeName = errorDetails.code

    // The error code picks a typed deserializer. Any code not listed, such as ThrottlingException,
    // falls back to a plain KmsException carrying the server's message.
    val ex = when (errorTypeName) {
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidKeyUsageException" -> InvalidKeyUsageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KMSInvalidSignatureException" -> KmsInvalidSignatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KeyUnavailableException" -> KeyUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> KmsException(errorDetails.message)
    } as KmsException

    // The parsed error details are attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeVerifyOperationBody(builder: VerifyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields may arrive in any order. A null index means the map is exhausted and ends the
            // loop, while unrecognized keys are skipped so that extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                SIGNATUREVALID_DESCRIPTOR.index -> builder.signatureValid = deserializeBoolean()
                // The algorithm arrives as a plain string and is mapped to the enum through
                // SigningAlgorithmSpec.fromValue.
                SIGNINGALGORITHM_DESCRIPTOR.index -> builder.signingAlgorithm = deserializeString().let { SigningAlgorithmSpec.fromValue(it) }
                null -> break
                else -> skipValue()
            }
        }
    }
}
