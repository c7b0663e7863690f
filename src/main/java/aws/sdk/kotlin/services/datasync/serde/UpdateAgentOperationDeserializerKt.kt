/*
 * Turns a failed UpdateAgent response into a thrown exception: the body is parsed as an rpcv2Cbor
 * error, and its code picks the exception that is tagged with response metadata and thrown.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateAgentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Puts the already-read payload back on the response so that the code-specific deserializers
    // can read the body again.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    var cause: Exception? = null
    // If parsing fails, the function still throws: a DataSyncException whose cause is the parse
    // error.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        cause = ex
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val ex = DataSyncException(message, cause)
        ex.setAseErrorMetadata(callWithBody.response)
        throw ex
    }
    // InternalException and InvalidRequestException map to dedicated deserializers. Any other
    // code, for example an unknown one, falls back to a DataSyncException with the server's
    // message.
    val ex = when (errorDetails.code) {
        
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> DataSyncException(errorDetails.message)
    }
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
