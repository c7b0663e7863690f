/*
 * Converts a failed DeleteTask response into a thrown DataSyncException. It parses the CBOR error
 * payload for a code and message, picks a modeled exception deserializer by that code, and
 * attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    // If the payload cannot be parsed as an rpcv2Cbor error, a generic DataSyncException wrapping
    // the cause is thrown, with metadata but no parsed details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", err)
        setAseErrorMetadata(ex, callWithBody.response, null)
        throw ex
    }

    // Map the modeled error code to its specific exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload) as DataSyncException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload) as DataSyncException
        else -> DataSyncException(errorDetails.message)
    }

    // Unmatched codes still get the parsed code and message attached here.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
