/*
 * Converts a failed DeleteDashboard response into a thrown CloudTrailException. It reads the error
 * code from the CBOR payload, uses that code to pick a modelled error deserializer, and attaches
 * response metadata before throwing. If the payload cannot be parsed at all, it throws a generic
 * exception that wraps the parse failure.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.DeleteDashboardResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDashboardOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDashboardResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDashboardResponse {
        if (!call.response.status.isSuccess()) throwDeleteDashboardError(context, call, payload ?: ByteArray(0))
        val builder = DeleteDashboardResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteDashboardError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // Rebuilds the response around the given bytes, so each error deserializer below reads the
    // same payload through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // An unlisted code falls to the base exception, which carries only the parsed message.
    val ex: CloudTrailException = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        else -> CloudTrailException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
