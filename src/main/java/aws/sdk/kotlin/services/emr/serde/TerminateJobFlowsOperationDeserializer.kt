/*
 * Turns a failed TerminateJobFlows response into a thrown EmrException. The body is parsed as an
 * rpcv2Cbor error, its code picks the exception type, and response metadata is attached before the
 * throw.
 */
@file:JvmName("TerminateJobFlowsOperationDeserializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.TerminateJobFlowsResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTerminateJobFlowsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload has already been read, so it is put back onto a copy of the response for the
    // code that reads it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val rpcv2CborErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown instead, carrying the
        // cause and the response metadata.
        val e = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    val errorDetails = rpcv2CborErrorDetails

    // Only InternalServerError gets its own type. Any other code, including an unknown one,
    // becomes a plain EmrException with the server's message.
    val err: EmrException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }

    err.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw err
}

internal class TerminateJobFlowsOperationDeserializer : HttpDeserializer.NonStreaming<TerminateJobFlowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TerminateJobFlowsResponse {
        if (!call.response.status.isSuccess()) throwTerminateJobFlowsError(context, call, payload ?: ByteArray(0))

        val builder = TerminateJobFlowsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
