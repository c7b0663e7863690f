/*
 * Raises the error for a failed UpdateLocationObjectStorage call by decoding the rpcv2Cbor error
 * body, mapping its code to an exception and attaching error metadata.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateLocationObjectStorageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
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
    // Unrecognised or missing codes fall through to a generic exception built from the decoded
    // message.
    val exception = when {
        errorCode == "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload) as DataSyncException
        errorCode == "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload) as DataSyncException
        else -> DataSyncException(message)
    }

    // Metadata is attached after the exception is chosen, so both the mapped and the generic cases
    // get the details.
    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}
