/*
 * Turns a failed RemovePermission response into a thrown exception. It parses the CBOR error body
 * to get an error code and picks the matching exception deserializer. Any other code falls back to
 * a generic EventBridgeException that carries the error message. In every case, the response and
 * the error details are attached as metadata before the exception is thrown.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRemovePermissionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attach the already consumed payload so the error deserializers can read it again
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the re-attached payload, and each exception deserializer below
    // receives this copy.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as an rpcv2Cbor error, the parse failure becomes the cause and
    // metadata is set with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes that match none of the listed names fall through to a generic exception built from the
    // parsed message.
    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    // wrappedResponse is passed here so the metadata refers to the response with its payload
    // restored.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
