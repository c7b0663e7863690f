/*
 * Converts a failed UpdateLocationFsxOntap reply into a thrown DataSyncException. The error code
 * is read by decoding the payload as an rpcv2Cbor error. The two known codes are handed to their
 * own exception deserializers, and every other code yields a DataSyncException with the decoded
 * message. Response metadata is attached to whichever exception is thrown.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateLocationFsxOntapError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with the payload attached, because the payload may already have been read
    // from the original response.
    val callWithBody = call.copy(response = call.response.withPayload(payload))
    val deserializer = RpcV2CborErrorDeserializer
    val errorDetails = try {
        deserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An undecodable body is reported with the decoding error as its cause and no error
        // details in the metadata.
        val cause = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(cause, callWithBody.response, null)
        throw cause
    }
    val exception = when (errorDetails.code) {
        "InternalException" -> {
            val errorDeserializer = InternalExceptionDeserializer()
            errorDeserializer.deserialize(context, callWithBody, payload) as DataSyncException
        }
        "InvalidRequestException" -> {
            val errorDeserializer = InvalidRequestExceptionDeserializer()
            errorDeserializer.deserialize(context, callWithBody, payload) as DataSyncException
        }
        else -> DataSyncException(errorDetails.message)
    }
    setAseErrorMetadata(exception, callWithBody.response, errorDetails)
    throw exception
}
