/*
 * Turns the HTTP response of a PutJobFailureResult call into either a response object or a thrown
 * exception. A success status yields a response built without reading the payload. Any other
 * status goes to the error function, which decodes the rpcv2Cbor error body, picks an exception
 * type by the error code, attaches service metadata taken from the response, and throws it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutJobFailureResultOperationDeserializer : HttpDeserializer.NonStreaming<PutJobFailureResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutJobFailureResultResponse {
        // The error function returns Nothing, so the builder lines below run only when the status
        // counts as success.
        if (!call.response.status.isSuccess()) {
            throwPutJobFailureResultError(context, call, payload)
        }
        val builder = PutJobFailureResultResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwPutJobFailureResultError(context: ExecutionContext, originalCall: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload on its response, so the typed deserializers and the
    // metadata step can read the error body again.
    val errorCall = originalCall.copy(response = originalCall.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, errorCall.response, null)
        throw err
    }

    // Codes are matched as exact strings; any other code falls back to a generic exception that
    // keeps the server's message.
    val error = when (errorDetails.code) {
        "InvalidJobStateException" -> InvalidJobStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "JobNotFoundException" -> JobNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen above, before it is thrown.
    setAseErrorMetadata(error, errorCall.response, errorDetails)

    throw error
}
