/*
 * Raises a CodePipelineException for a failed DeletePipeline call. The rpcv2Cbor error code
 * selects a typed deserializer for concurrent-modification or validation errors, and any other
 * code falls back to a generic exception. Either path gets response metadata before it is thrown.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeletePipelineError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The typed deserializers receive this copy, whose response carries the payload-backed body.
    val updatedCall = call.copy(response = response)
    // deserialize error details
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an rpcv2Cbor error, the parse failure is kept as the
        // cause, and metadata is set with null error details.
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, updatedCall.response, null)
        }
    }
    val err: CodePipelineException = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, updatedCall, payload) as CodePipelineException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, updatedCall, payload) as CodePipelineException
        else -> CodePipelineException(errorDetails.message)
    }
    // Here the decoded error details are passed, unlike the parse-failure path.
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
