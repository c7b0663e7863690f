/*
 * Turns a failed UpdateLocationAzureBlob response into a thrown exception: the body is parsed as
 * an rpcv2Cbor error, and its code selects the exception that receives response metadata and is
 * thrown.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateLocationAzureBlobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the already-read payload so that the body can be read again by the deserializers
    // below.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    var cause: Exception? = null
    // An unparseable body becomes a DataSyncException that wraps the parse failure, thrown right
    // away.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        cause = ex
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val ex = DataSyncException(message, cause)
        ex.setAseErrorMetadata(callWithBody.response)
        throw ex
    }
    // Two codes have dedicated deserializers. Any other code, say ThrottlingException, produces a
    // generic DataSyncException carrying the server's message.
    val ex = when (errorDetails.code) {
        
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> DataSyncException(errorDetails.message)
    }
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
