/*
 * Turns a failed DeleteCustomActionType HTTP response into a thrown CodePipelineException. The
 * rpcv2Cbor error body is decoded into a code and message. The code picks a typed exception
 * deserializer or a generic fallback, and response metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteCustomActionTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response with the payload bytes as its body, so later readers can see those
    // bytes again.
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)
    // deserialize error details
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, updatedCall.response, null)
        }
    }
    // Only two codes map to typed exceptions. Any other code, or none, gives a plain exception
    // carrying the decoded message.
    val err: CodePipelineException = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, updatedCall, payload) as CodePipelineException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, updatedCall, payload) as CodePipelineException
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
