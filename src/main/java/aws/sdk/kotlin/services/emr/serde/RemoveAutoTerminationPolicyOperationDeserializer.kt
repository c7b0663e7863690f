/*
 * Converts an error response from RemoveAutoTerminationPolicy into an EmrException and throws it;
 * the Nothing return type means no path returns normally. The raw payload is wrapped back into a
 * copied response and then parsed as an rpcv2Cbor error. The resulting message and details are
 * attached to the exception as service metadata.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.RemoveAutoTerminationPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRemoveAutoTerminationPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // Attaching the payload to a copied response lets the metadata helper see a response whose
    // body matches the bytes being decoded.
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
            // Unlike the parse-failure path, this call receives the decoded error details instead
            // of null.
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal class RemoveAutoTerminationPolicyOperationDeserializer : HttpDeserializer.NonStreaming<RemoveAutoTerminationPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveAutoTerminationPolicyResponse {
        if (!call.response.status.isSuccess()) throwRemoveAutoTerminationPolicyError(context, call, payload ?: ByteArray(0))

        val builder = RemoveAutoTerminationPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
