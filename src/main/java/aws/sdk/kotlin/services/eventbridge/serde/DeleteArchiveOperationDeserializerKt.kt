/*
 * Builds and throws the exception for a failed DeleteArchive call. The payload is reattached to
 * the response so that metadata and the specific deserializers can read the raw body. The
 * rpcv2Cbor error envelope is then decoded for a code and a message. The code selects one of three
 * specific exception deserializers, and any other code falls through to a generic
 * EventBridgeException. Every path ends in a throw, which the Nothing return type enforces.
 */
@file:JvmName("DeleteArchiveOperationDeserializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteArchiveError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val rawResponseCall = call.copy(response = response)
    // A body that cannot be decoded as an rpcv2Cbor error still throws an EventBridgeException
    // that wraps the parse failure and carries response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(rawResponseCall.response, errorDetails = null)
        throw err
    }
    // Codes must match exactly. For example, "InternalException" selects
    // InternalExceptionDeserializer, while an unlisted code skips every branch and reaches the
    // generic throw below.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val err = ConcurrentModificationExceptionDeserializer().deserialize(context, rawResponseCall, payload) as EventBridgeException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InternalException" -> {
            val err = InternalExceptionDeserializer().deserialize(context, rawResponseCall, payload) as EventBridgeException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, rawResponseCall, payload) as EventBridgeException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
    }

    // The fallback keeps the decoded message and attaches the decoded code through the metadata.
    val err = EventBridgeException(errorDetails.message)
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}
