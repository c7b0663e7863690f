/*
 * Turns a failed SetKeepJobFlowAliveWhenNoSteps response into a thrown exception. It always
 * throws.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.SetKeepJobFlowAliveWhenNoStepsResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwSetKeepJobFlowAliveWhenNoStepsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray
): Nothing {
    // The body has already been read into payload, so the call is rebuilt with a response that
    // carries those bytes for later readers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed as CBOR, a generic EmrException is thrown with the
        // response metadata but no error details.
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Only InternalServerError maps to a specific exception type. Any other code becomes a plain
    // EmrException that keeps the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal class SetKeepJobFlowAliveWhenNoStepsOperationDeserializer : HttpDeserializer.NonStreaming<SetKeepJobFlowAliveWhenNoStepsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SetKeepJobFlowAliveWhenNoStepsResponse {
        if (!call.response.status.isSuccess()) throwSetKeepJobFlowAliveWhenNoStepsError(context, call, payload ?: ByteArray(0))

        val builder = SetKeepJobFlowAliveWhenNoStepsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
