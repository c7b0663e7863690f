/*
 * Maps a failed DeleteApiDestination reply in the rpcv2Cbor protocol to a thrown exception. It
 * parses the error code and message from the payload, chooses a modeled exception deserializer by
 * code, and falls back to EventBridgeException when the code is not one of the three listed.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteApiDestinationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If parsing the error body fails, that failure becomes the cause of a generic exception, and
    // no error details are attached.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // The codes are matched as exact strings, and each branch throws. Any code not listed here,
    // for example an empty one, continues to the generic exception below.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val err = ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InternalException" -> {
            val err = InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
    }
    // The fallback still attaches the parsed code and message to the exception it throws.
    val err = EventBridgeException(errorDetails.message)
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}
