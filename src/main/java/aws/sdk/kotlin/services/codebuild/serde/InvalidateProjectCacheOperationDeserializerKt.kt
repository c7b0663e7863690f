/*
 * Turns a failed invalidate-project-cache response into a thrown exception. It parses the
 * rpcv2Cbor error body for a code, maps "InvalidInputException" and "ResourceNotFoundException" to
 * their typed deserializers and any other code to a plain CodeBuildException, then attaches
 * response metadata before throwing.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwInvalidateProjectCacheError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val newHttpResponse = call.response.withPayload(payload)
    val newCall = call.copy(response = newHttpResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val e2 = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", e)
        e2.setAseErrorMetadata(newCall.response, null)
        throw e2
    }

    val exception: CodeBuildException = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, newCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, newCall, payload)
        else -> {
            val baseErrorDetails = errorDetails
            CodeBuildException(baseErrorDetails.message)
        }
    }

    exception.setAseErrorMetadata(newHttpResponse, errorDetails)
    throw exception
}
