/*
 * Turns a failed EnableStageTransition response into a thrown CodePipelineException by reading the
 * error code from the CBOR body and letting a matching deserializer build the specific exception,
 * or building a generic one otherwise. Every path throws, hence the Nothing return type.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwEnableStageTransitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are reattached so the deserializer and metadata setter can read the body
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable body becomes a generic exception without error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Only three codes are matched; any other yields null.
    val deserializer = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer()
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer()
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer()
        else -> null
    }
    if (deserializer != null) {
        val exception = deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
        setAseErrorMetadata(exception, wrappedResponse, errorDetails)
        throw exception
    }

    // fallback to generic service error
    val exception = CodePipelineException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
