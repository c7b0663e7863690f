/*
 * Turns the HTTP response of the cancel-workflow-execution call into either a result or a thrown
 * exception. A success status yields an empty response object, since nothing is read from the
 * body. Any other status hands the call and raw payload to the error function. That function
 * decodes the rpcv2Cbor error envelope, picks an exception type by its code, attaches metadata and
 * throws.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RequestCancelWorkflowExecutionResponse
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RequestCancelWorkflowExecutionOperationDeserializer : HttpDeserializer.NonStreaming<RequestCancelWorkflowExecutionResponse> {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestCancelWorkflowExecutionResponse {
        val response = call.response
        // The error function returns Nothing, so control never reaches the builder when the status
        // is not a success.
        if (!response.status.isSuccess()) {
            throwRequestCancelWorkflowExecutionError(context, call, payload)
        }
        val builder = RequestCancelWorkflowExecutionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwRequestCancelWorkflowExecutionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the call so that the fault deserializers below can read
    // the body from its response.
    val responseWithBody = call.response.withPayload(payload)
    val updatedCall = call.copy(response = responseWithBody)

    val errDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as \'rpcv2Cbor\' error"
        val generic = SwfException(message, ex)
        setAseErrorMetadata(generic, updatedCall.response, null)
        throw generic
    }

    // Any code other than the two known faults falls back to a plain SwfException holding the
    // server's message.
    val err = when (errDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, updatedCall, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, updatedCall, payload)
        else -> SwfException(errDetails.message)
    }

    setAseErrorMetadata(err, responseWithBody, errDetails)
    throw err
}
