/*
 * Converts a failed RespondActivityTaskFailed reply into a thrown exception. The CBOR error body
 * is parsed for a code and message. The code then selects a fault-specific deserializer or a
 * generic SwfException, and response metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRespondActivityTaskFailedError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): kotlin.Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable body still throws, with the parse error as its cause and no error details
        // in the metadata.
        throw SwfException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val errorCode = errorDetails.code
    
    // Codes match exactly, and any unlisted code gives a plain SwfException carrying the server
    // message.
    val exception = when {
        errorCode.equals("OperationNotPermittedFault") -> OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
        errorCode.equals("UnknownResourceFault") -> UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> SwfException(errorDetails.message)
    }
    
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
