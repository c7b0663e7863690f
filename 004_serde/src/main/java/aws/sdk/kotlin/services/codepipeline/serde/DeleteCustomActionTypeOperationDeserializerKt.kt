@file:JvmName("DeleteCustomActionTypeOperationDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws: maps an error response to the most specific CodePipelineException it can build.
 */
internal fun throwDeleteCustomActionTypeError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Wraps the response around the already-read payload so the exception deserializers and error
    // metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Parse error details
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If we can't parse it, it's a serde failure
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            // Metadata is still attached when parsing fails, just with no error details.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unknown error codes fall back to the base exception carrying the server's message.
    val ex: CodePipelineException = when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val deserializer = ConcurrentModificationExceptionDeserializer()
            deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            deserializer.deserialize(context, wrappedCall, payload) as CodePipelineException
        }
        else -> CodePipelineException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}
