/*
 * Turns a failed DeleteChannel response into a thrown exception. The payload is first parsed as an
 * RPC v2 CBOR error to get its code. That code picks the deserializer for the matching modeled
 * exception, and an unknown code becomes a plain CloudTrailException carrying the error message.
 * Every path throws, which is why the return type is Nothing.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.DeleteChannelResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteChannelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteChannelResponse {
        if (!call.response.status.isSuccess()) throwDeleteChannelError(context, call, payload ?: ByteArray(0))
        val builder = DeleteChannelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The response is paired with the payload bytes that were already read, and the call is copied
    // with it, so every branch below works from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val error = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the error envelope itself cannot be parsed, no code is known. A generic exception
        // wraps the cause, and metadata is set with no parsed error.
        val e = CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    when (error.code) {
        "ChannelARNInvalidException" -> {
            val e = ChannelArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, error)
            throw e
        }
        "ChannelNotFoundException" -> {
            val e = ChannelNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, error)
            throw e
        }
        "OperationNotPermittedException" -> {
            val e = OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, error)
            throw e
        }
        "UnsupportedOperationException" -> {
            val e = UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, error)
            throw e
        }
        else -> {
            val e = CloudTrailException(error.message)
            e.setAseErrorMetadata(wrappedResponse, error)
            throw e
        }
    }
}
