/*
 * Turns a failed UpdateLocationNfs reply into a thrown DataSyncException, decoding the rpcv2Cbor
 * error body and picking an exception type from its code.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateLocationNfsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response so the copied call and the error metadata both carry
    // the body.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        val baseErrorMessage = "Failed to parse response as 'rpcv2Cbor' error"
        val err = DataSyncException(baseErrorMessage, ex)
        setAseErrorMetadata(err, callWithBody.response, null)
        throw err
    }

    val message = errorDetails.message
    val errorCode = errorDetails.code
    val exception = when {
        // Codes match as exact strings; any other or absent code gives a plain exception with the
        // decoded message.
        errorCode == "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload) as DataSyncException
        errorCode == "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload) as DataSyncException
        else -> DataSyncException(message)
    }

    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}
