/*
 * Maps the HTTP response of a PutJobSuccessResult call to a result or an exception. Success
 * statuses produce an empty response from its builder. Failed statuses are routed to the error
 * function, which first attaches the payload to a copy of the call. It then decodes the rpcv2Cbor
 * error fields and uses the code to choose among four typed deserializers or a generic fallback.
 * The chosen exception carries metadata from the response when it is thrown.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PutJobSuccessResultResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutJobSuccessResultOperationDeserializer : HttpDeserializer.NonStreaming<PutJobSuccessResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutJobSuccessResultResponse {
        // Because the error function never returns, a failed status cannot reach the response
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwPutJobSuccessResultError(context, call, payload)
        }
        val builder = PutJobSuccessResultResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwPutJobSuccessResultError(context: ExecutionContext, originalCall: HttpCall, payload: ByteArray?): Nothing {
    // Attaching the payload to the copied response lets the typed deserializers and
    // setAseErrorMetadata see the error body bytes.
    val errorCall = originalCall.copy(response = originalCall.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, errorCall.response, null)
        throw err
    }

    // This operation adds OutputVariablesSizeExceededException to the codes handled. An
    // unrecognised code gives a generic exception carrying the server's message.
    val error = when (errorDetails.code) {
        "InvalidJobStateException" -> InvalidJobStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "JobNotFoundException" -> JobNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "OutputVariablesSizeExceededException" -> OutputVariablesSizeExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    // The decoded error details are applied to the exception before it leaves this function.
    setAseErrorMetadata(error, errorCall.response, errorDetails)

    throw error
}
