/*
 * Handles the reply to the DisableRule call. A success status produces a DisableRuleResponse
 * without reading any of the payload. A non-success status goes to throwDisableRuleError, which
 * decodes the rpcv2Cbor error body, maps its code to a specific exception and attaches the error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DisableRuleResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DisableRuleOperationDeserializer : HttpDeserializer.NonStreaming<DisableRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableRuleResponse {
        if (!call.response.status.isSuccess()) {
            throwDisableRuleError(context, call, payload)
        }

        // No body decoding happens on success, so any bytes in the payload are ignored and the
        // response holds only what the builder produces on its own.
        val builder = DisableRuleResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDisableRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A payload that cannot be parsed as an rpcv2Cbor error turns into a generic
    // EventBridgeException that wraps the parse failure, with null error details.
    val errorDetails2 = try { RpcV2CborErrorDeserializer.deserialize(payload) } catch (ex: Exception) {
        val baseException = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // Four codes get their own deserializer: ConcurrentModificationException, InternalException,
    // ManagedRuleException and ResourceNotFoundException. Any other code becomes a plain
    // EventBridgeException with the decoded message.
    val ex: EventBridgeException = when (errorDetails2.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        "ManagedRuleException" -> ManagedRuleExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as EventBridgeException
        else -> EventBridgeException(errorDetails2.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails2 as AwsErrorDetails)
    throw ex
}
