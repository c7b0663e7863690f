/*
 * Throws a CodePipelineException built from a failed DeleteWebhook response. The payload is
 * attached to the response and parsed as an rpcv2Cbor error. The code chooses a
 * concurrent-modification or validation deserializer, or a generic exception for anything else,
 * and metadata is set on the result.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteWebhookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaches the payload as the response body so the deserializers and metadata can read it.
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)
    // deserialize error details
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that is not a readable rpcv2Cbor error becomes a generic exception with the parse
        // error as its cause.
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, updatedCall.response, null)
        }
    }
    // A null or unmatched code falls to else, so the caller still gets the server's message.
    val err: CodePipelineException = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, updatedCall, payload) as CodePipelineException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, updatedCall, payload) as CodePipelineException
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}
