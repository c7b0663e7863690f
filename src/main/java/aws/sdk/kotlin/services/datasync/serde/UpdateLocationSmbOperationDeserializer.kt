/*
 * Turns the reply to UpdateLocationSmb into a result. A success status yields an empty response
 * without reading the body. Any other status goes to throwUpdateLocationSmbError, which parses the
 * rpcv2 CBOR error body and throws the exception that matches its code.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationSmbOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationSmbResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationSmbResponse {
        // throwUpdateLocationSmbError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwUpdateLocationSmbError(context, call, payload)
        val builder = UpdateLocationSmbResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateLocationSmbError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so the exception deserializers and the
    // error metadata can see the body that was already read.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body can't be parsed as an rpcv2 CBOR error, a generic DataSyncException is
        // thrown with the parse failure as its cause and no error details in its metadata.
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Known codes get their own exception type. Any other code becomes a plain DataSyncException
    // carrying the service's message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> DataSyncException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
