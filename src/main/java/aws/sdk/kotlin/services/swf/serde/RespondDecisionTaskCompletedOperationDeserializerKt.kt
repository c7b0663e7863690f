/*
 * Raises the exception for a failed RespondDecisionTaskCompleted call. The payload is parsed as an
 * rpcv2Cbor error, and its code picks a fault deserializer or falls back to SwfException. Response
 * metadata and the parsed details are attached before the throw.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRespondDecisionTaskCompletedError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): kotlin.Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If parsing fails, the caller still gets an SwfException, with the parse error as its
        // cause and null error details.
        throw SwfException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val errorCode = errorDetails.code
    
    val exception = when {
        errorCode.equals("OperationNotPermittedFault") -> OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
        errorCode.equals("UnknownResourceFault") -> UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> SwfException(errorDetails.message)
    }
    
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
