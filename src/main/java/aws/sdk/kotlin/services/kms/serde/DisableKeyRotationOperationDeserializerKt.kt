/*
 * Turns a failed DisableKeyRotation call into a thrown exception. The error code is parsed from
 * the CBOR payload and matched to one of seven typed deserializers, and error metadata is set
 * before the throw.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisableKeyRotationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response so each typed deserializer can read it again;
    // decoded is the same call with that response.
    val response = call.response.withPayload(payload)
    val decoded = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        // If the error body cannot be parsed, a generic KmsException is thrown with the failure as
        // cause and no error details.
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", e).also {
            setAseErrorMetadata(it, decoded.response, null)
        }
    }

    // DisabledException and UnsupportedOperationException are matched here but not in the
    // DisableKey mapping; any unlisted code yields a generic KmsException with the server message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, decoded, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, decoded, payload)
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, decoded, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, decoded, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, decoded, payload)
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, decoded, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, decoded, payload)

        else -> KmsException(errorDetails.message)
    }

    // Both typed and generic exceptions get metadata from the response and the parsed details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
