/*
 * Converts a failed TerminateWorkflowExecution reply into a thrown exception. The payload is
 * decoded as an rpcv2Cbor error to get a code and a message. Known codes go to their fault
 * deserializers and any other code becomes a plain SwfException. Response metadata is attached
 * before the throw.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTerminateWorkflowExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload that was already read is attached to the response, so the fault deserializers
    // and the metadata see the body.
    val response = call.response.withPayload(payload)
    val responseWithBody = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val err = SwfException(message, ex)
        setAseErrorMetadata(err, responseWithBody.response, null)
        throw err
    }

    val ex = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, responseWithBody, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, responseWithBody, payload)
        else -> {
            // An unrecognised code keeps only the server's message.
            SwfException(errorDetails.message)
        }
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
