/*
 * Turns a failed StopTrainingEntityRecognizer response into a thrown exception. The CBOR error
 * body is decoded to get an error code, and that code picks a per-error deserializer. The
 * resulting exception gets service error metadata attached before it is thrown.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwStopTrainingEntityRecognizerError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Re-attach the already consumed payload so the error deserializers can read the body again
    val response = call.response.withPayload(payload)
    // The per-error deserializers get this copy, so they see the re-attached body rather than the
    // drained original.
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // Reads the code and message from the rpcv2Cbor error body. Any parse failure becomes a
        // generic ComprehendException that keeps the cause and still carries the response
        // metadata.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // Unrecognised codes fall back to a plain ComprehendException that carries only the decoded
    // message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ComprehendException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}
