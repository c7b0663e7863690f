/*
 * Converts a failed TagResource response into a thrown exception. The CBOR body is parsed for an
 * error code, and that code selects a matching exception deserializer. The resulting exception is
 * stamped with error metadata before it is thrown.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTagResourceError(context: ExecutionContext, rawCall: HttpCall, payload: ByteArray?): Nothing {
    val rawResponse = rawCall.response
    // The call is copied around a response that carries the already-read payload, so the copy
    // handed to the deserializers holds the body bytes.
    val response = rawResponse.withPayload(payload)
    val call = rawCall.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        // A body that cannot be parsed becomes a generic KmsException with the parse failure as
        // its cause and no error details.
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", err).apply {
            setAseErrorMetadata(call.response, null)
        }
    }

    val deserializer = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer()
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer()
        "NotFoundException" -> NotFoundExceptionDeserializer()
        "KMSInternalException" -> KmsInternalExceptionDeserializer()
        "TagException" -> TagExceptionDeserializer()
        else -> null
    }

    val ex = when (deserializer) {
        // An unlisted code has no deserializer and yields a plain KmsException carrying only the
        // parsed message.
        null -> KmsException(errorDetails.message)
        else -> deserializer.deserialize(context, call, payload) as KmsException
    }

    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
