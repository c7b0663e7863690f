/*
 * Turns a failed UpdateLocationFsxLustre reply into a thrown DataSyncException. The payload is
 * first decoded as an rpcv2Cbor error to get its code. InternalException and
 * InvalidRequestException go to their own deserializers. Any other code becomes a plain
 * DataSyncException carrying the decoded message, and service error metadata from the response is
 * attached before the throw.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateLocationFsxLustreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the per-code deserializers and the
    // metadata step read the same body.
    val callWithBody = call.copy(response = call.response.withPayload(payload))
    val deserializer = RpcV2CborErrorDeserializer
    val errorDetails = try {
        deserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be decoded, the parse failure is kept as the cause and metadata is
        // set with no error details.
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
