/*
 * Maps a failed UpdateLocationEfs reply to an exception and throws it. The payload is parsed as an
 * rpcv2Cbor error, and its code selects a specific deserializer or falls back to a generic
 * DataSyncException. Error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateLocationEfsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val parsed = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex1 = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex1, wrappedCall.response, null)
        throw ex1
    }

    val ex = when {
        parsed.code == "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        parsed.code == "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            DataSyncException(parsed.message)
        }
    }
    setAseErrorMetadata(ex, response, parsed)
    throw ex
}
