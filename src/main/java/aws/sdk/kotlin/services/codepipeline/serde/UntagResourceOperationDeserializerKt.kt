/*
 * Maps a failed UntagResource response to a thrown exception. The payload is parsed as an
 * rpcv2Cbor error to get its code, the code selects a matching typed exception deserializer, and
 * error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The Nothing return type means every path ends in a throw; payload may be null.
 */
internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The call is rebuilt around the response carrying the payload, so the exception deserializers
    // receive that body.
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        // If the error body cannot be parsed, a generic exception wrapping the cause is thrown,
        // with metadata from the response and no error details.
        val ex = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(ex, call.response, null)
        throw ex
    }

    // A code not listed here falls back to a generic CodePipelineException built from the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, call, payload)
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, call, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload)
        "InvalidTagsException" -> InvalidTagsExceptionDeserializer().deserialize(context, call, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
