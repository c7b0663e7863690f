package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisableStageTransitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The already-read payload is attached to the response so that the deserializers and the
    // metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // When the payload is not a readable rpcv2Cbor error, there is no code or message to use.
    // Metadata is set with null details, and the parse failure is kept as the cause.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Any code not listed here falls through to a generic CodePipelineException that carries the
    // service message.
    val deserializer = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer()
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer()
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer()
        else -> null
    }
    if (deserializer != null) {
        // The cast relies on every deserializer in the table producing a CodePipelineException
        // subtype.
        val exception = deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
        setAseErrorMetadata(exception, wrappedResponse, errorDetails)
        throw exception
    }

    // fallback to generic service error
    val exception = CodePipelineException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
