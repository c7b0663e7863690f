/*
 * Converts a failed PutPermission response into a thrown exception. The error payload is parsed
 * for a code, and the code picks a matching exception deserializer. AWS error metadata is attached
 * before the throw. The Nothing return type means the function never returns normally.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutPermissionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the payload bytes, and payloadCall carries that response to the
    // per-code deserializers.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be parsed as an rpcv2Cbor error, a generic exception wrapping the
        // parse failure is thrown, with metadata but no error details.
        val baseError = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(baseError, payloadCall.response, null)
        throw baseError
    }

    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, payloadCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, payloadCall, payload)
        "PolicyLengthExceededException" -> PolicyLengthExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    setAseErrorMetadata(exception, payloadResponse, errorDetails)
    throw exception
}
