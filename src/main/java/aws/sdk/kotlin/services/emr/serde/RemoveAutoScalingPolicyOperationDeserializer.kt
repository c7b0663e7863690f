/*
 * Turns a failed RemoveAutoScalingPolicy response into a thrown EmrException, so every path ends
 * in a throw. The response body arrives as a separate byte array and is reattached to a copy of
 * the response. It is then decoded as an rpcv2Cbor error, whose message and details feed the
 * exception and its metadata.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.RemoveAutoScalingPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRemoveAutoScalingPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // Attaching the payload to a copied response gives setAseErrorMetadata a response whose body
    // matches the bytes being decoded.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        // the payload could not be parsed as an rpcv2Cbor error, so report a generic service error
        val e = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    when (errorDetails.code) {
        // no operation-specific errors; every code maps to the generic service exception
        else -> {
            val e = EmrException(errorDetails.message)
            // Here the parsed error details go into the metadata, whereas the parse-failure path
            // above passes null.
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal class RemoveAutoScalingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<RemoveAutoScalingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveAutoScalingPolicyResponse {
        if (!call.response.status.isSuccess()) throwRemoveAutoScalingPolicyError(context, call, payload ?: ByteArray(0))

        val builder = RemoveAutoScalingPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
