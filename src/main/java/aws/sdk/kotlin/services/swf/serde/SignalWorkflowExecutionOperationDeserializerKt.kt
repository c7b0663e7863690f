/*
 * Converts a failed SignalWorkflowExecution response into a thrown SwfException. The error code
 * and message are parsed from the CBOR payload. Known codes go to their own fault deserializers,
 * and every other code becomes a generic SwfException. Error metadata from the response is
 * attached before throwing.
 */
@file:JvmName("SignalWorkflowExecutionOperationDeserializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwSignalWorkflowExecutionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the response, and the local call shadows the parameter,
    // so the fault deserializers below receive a response that carries the body.
    val responseWithBody = call.response.withPayload(payload)
    val call = call.copy(response = responseWithBody)

    val errorDetails = try {
        // If the body is not a readable rpcv2Cbor error, a generic SwfException wrapping the parse
        // failure is thrown instead, with no error details.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex2 = SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex2, call.response, null)
        throw ex2
    }

    // For example, code "UnknownResourceFault" goes to its dedicated deserializer, while an
    // unlisted code yields SwfException carrying only the parsed message.
    val baseException = when(errorDetails.code) {
        "OperationNotPermittedFault" -> {
            val ex = OperationNotPermittedFaultDeserializer().deserialize(context, call, payload)
            ex
        }
        "UnknownResourceFault" -> {
            val ex = UnknownResourceFaultDeserializer().deserialize(context, call, payload)
            ex
        }
        else -> {
            SwfException(errorDetails.message)
        }
    } as SwfException


    setAseErrorMetadata(baseException, responseWithBody, errorDetails)
    throw baseException
}
