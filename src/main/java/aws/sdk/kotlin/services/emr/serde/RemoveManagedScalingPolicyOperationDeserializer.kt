/*
 * Raises an EmrException for a failed RemoveManagedScalingPolicy call and never returns normally.
 * The payload is reattached to a copy of the response, then decoded as an rpcv2Cbor error. If
 * decoding fails, a generic exception wraps the cause; otherwise the decoded message and details
 * populate the exception and its metadata.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.RemoveManagedScalingPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRemoveManagedScalingPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // Wrapping the separately supplied bytes into a copied response gives the metadata helper a
    // response that carries the same body being decoded.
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
            // This path passes the decoded error details, whereas the failure path above passes
            // null.
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal class RemoveManagedScalingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<RemoveManagedScalingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveManagedScalingPolicyResponse {
        if (!call.response.status.isSuccess()) throwRemoveManagedScalingPolicyError(context, call, payload ?: ByteArray(0))

        val builder = RemoveManagedScalingPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
