/*
 * Turns the HTTP reply to PutAutoTerminationPolicy into either an empty response or a thrown
 * EmrException. On success the payload is ignored. On failure the body is parsed as an rpcv2Cbor
 * error, an exception is built from its message, and metadata from the response is attached before
 * it is thrown.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.PutAutoTerminationPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutAutoTerminationPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutAutoTerminationPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAutoTerminationPolicyResponse {
        // The payload is passed through unchanged here, so it may be null.
        if (!call.response.status.isSuccess()) throwPutAutoTerminationPolicyError(context, call, payload)

        val builder = PutAutoTerminationPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutAutoTerminationPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the response, so the metadata set below comes from a
    // response that carries the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, the parse failure becomes the cause. Metadata
        // is then set from the response alone, with no error details.
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // No error code is mapped to its own type, so every code yields a plain EmrException carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
        else -> EmrException(errorDetails.message)
    }

    // The unwrapped payload-carrying response is used here, while the parse-failure path above
    // reads it from wrappedCall.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
