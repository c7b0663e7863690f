/*
 * Converts a failed DeleteResourcePolicy response into a thrown CloudTrailException. It decodes
 * the CBOR error code and message, then uses the code to choose a typed deserializer that reads
 * the full payload through a call rebuilt around those bytes. Metadata from the response, plus the
 * parsed details when there are any, goes onto the exception before it is thrown.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.DeleteResourcePolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourcePolicyResponse {
        if (!call.response.status.isSuccess()) throwDeleteResourcePolicyError(context, call, payload ?: ByteArray(0))
        val builder = DeleteResourcePolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // Gives the response a body made from the payload bytes, so the typed deserializers below can
    // read it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // No code could be parsed, so null is passed for the error details.
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // For example, "ResourcePolicyNotFoundException" selects
    // ResourcePolicyNotFoundExceptionDeserializer. A code not listed here yields the base
    // CloudTrailException with only the message. The cast gives every branch the same base type.
    val ex: CloudTrailException = when (errorDetails.code) {
        "ResourceARNNotValidException" -> ResourceArnNotValidExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "ResourcePolicyNotFoundException" -> ResourcePolicyNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "ResourceTypeNotSupportedException" -> ResourceTypeNotSupportedExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        else -> CloudTrailException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // Every path ends in a throw, which matches the Nothing return type.
    throw ex
}
