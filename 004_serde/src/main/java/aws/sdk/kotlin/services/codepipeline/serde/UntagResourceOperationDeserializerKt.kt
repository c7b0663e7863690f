package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing  {
    val response = call.response.withPayload(payload)
    // If the error body cannot be parsed, a generic CodePipelineException is thrown with the parse
    // failure as its cause, still carrying the response metadata.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(response)
        throw err
    }

    // details.code picks the modeled exception. An unrecognized code falls back to
    // CodePipelineException with the service message, and response metadata is attached to
    // whichever exception is thrown.
    throw when (details.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "InvalidTagsException" -> InvalidTagsExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        else -> CodePipelineException(details.message)
    }
    .also { it.setAseErrorMetadata(response, details) }
}
