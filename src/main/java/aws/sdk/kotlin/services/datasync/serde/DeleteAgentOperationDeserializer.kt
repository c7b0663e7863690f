/*
 * Turns the HTTP reply to a DeleteAgent call into a DeleteAgentResponse or a thrown exception. A
 * successful status yields an empty response. Any other status goes to throwDeleteAgentError,
 * which decodes the rpcv2Cbor error body, picks an exception type by its error code and attaches
 * response metadata before throwing.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.datasync.model.DeleteAgentResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

private fun throwDeleteAgentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the already-read payload, so the error
    // deserializers and the metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, a generic exception carrying the cause is
        // thrown with no error details attached.
        val wrappedErr = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
        wrappedErr.setAseErrorMetadata(wrappedCall.response, null)
        throw wrappedErr
    }

    // Unrecognised codes get a generic exception holding only the server's message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal class DeleteAgentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAgentResponse {
        if (!call.response.status.isSuccess()) throwDeleteAgentError(context, call, payload)
        val builder = DeleteAgentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
