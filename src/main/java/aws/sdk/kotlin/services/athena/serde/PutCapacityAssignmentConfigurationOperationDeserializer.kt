/*
 * Turns the HTTP reply to PutCapacityAssignmentConfiguration into either a response or a thrown
 * exception. deserialize checks the status first, and any non-success status goes to
 * throwPutCapacityAssignmentConfigurationError, which never returns. On success, the response is
 * built without reading any members from the payload. The error path decodes the rpcv2Cbor error
 * body, picks a member deserializer by error code, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.PutCapacityAssignmentConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutCapacityAssignmentConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutCapacityAssignmentConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutCapacityAssignmentConfigurationResponse {
        if (!call.response.status.isSuccess()) throwPutCapacityAssignmentConfigurationError(context, call, payload)

        return PutCapacityAssignmentConfigurationResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}

@kotlin.jvm.JvmName("throwPutCapacityAssignmentConfigurationError")
private fun throwPutCapacityAssignmentConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is put back on the response and the call is copied, so the member
    // deserializers below receive the error body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val parsingFailed = AthenaException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(parsingFailed, wrappedCall.response, null)
        throw parsingFailed
    }

    // Codes other than the two modeled ones fall back to a plain AthenaException that carries the
    // server's message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        else -> AthenaException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
