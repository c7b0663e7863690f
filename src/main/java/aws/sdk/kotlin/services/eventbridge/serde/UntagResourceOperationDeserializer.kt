/*
 * Turns the UntagResource HTTP response into an UntagResourceResponse, or throws. A success
 * response has no fields to read, so the payload is ignored and an empty response is built. Any
 * other status sends the payload through the rpcv2Cbor error parser, and the error code picks one
 * of four specific exception deserializers.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

private fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val rawResponse = call.response.withPayload(payload)
    val serviceCall = call.copy(response = rawResponse)

    // If the error body cannot be decoded at all, the thrown exception keeps the parse failure as
    // its cause and gets metadata with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // Re-throw with an exception indicating we were unable to even parse the error payload
        val err = EventBridgeException(message = "Failed to parse response as 'rpcv2Cbor' error", cause = ex)
        setAseErrorMetadata(err, serviceCall.response, null)
        throw err
    }

    // Each listed code is handed the copied call whose response holds the payload. Any unlisted
    // code becomes a generic EventBridgeException holding only the parsed message.
    val err = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, serviceCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, serviceCall, payload)
        "ManagedRuleException" -> ManagedRuleExceptionDeserializer().deserialize(context, serviceCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, serviceCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    setAseErrorMetadata(err, rawResponse, errorDetails)
    throw err
}

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        // throwUntagResourceError returns Nothing, so the lines below run only on a success
        // status.
        if (!call.response.status.isSuccess()) throwUntagResourceError(context, call, payload)

        val builder = UntagResourceResponse.Builder()
        // correctErrors runs before build even though no field has been set.
        builder.correctErrors()
        return builder.build()
    }
}
