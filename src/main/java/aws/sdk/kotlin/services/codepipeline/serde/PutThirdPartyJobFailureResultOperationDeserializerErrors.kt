/*
 * Converts a failed PutThirdPartyJobFailureResult response into a thrown exception. The payload is
 * parsed as an rpcv2Cbor error to get its code and message. A code naming one of four known
 * exceptions goes to that exception's deserializer, and any other code falls back to a plain
 * CodePipelineException. Every path throws, as the Nothing return type requires.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutThirdPartyJobFailureResultError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, and it is what each
    // exception deserializer receives.
    val baseCall = call.copy(response = response)
    val details: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    }
    catch (e: Exception) {
        // A payload that cannot be parsed still raises a CodePipelineException, with metadata from
        // the response but no parsed error details.
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", e).apply {
            setAseErrorMetadata(baseCall.response, null)
        }
    }

    // Codes are matched as exact strings. For example, "JobNotFoundException" is routed to its
    // deserializer, while an unlisted code falls through the when.
    when (details.code) {
        "InvalidClientTokenException" -> {
            val deserializer = InvalidClientTokenExceptionDeserializer().deserialize(context, baseCall, payload) as CodePipelineException
            deserializer.setAseErrorMetadata(response, details)
            throw deserializer
        }
        "InvalidJobStateException" -> {
            val deserializer = InvalidJobStateExceptionDeserializer().deserialize(context, baseCall, payload) as CodePipelineException
            deserializer.setAseErrorMetadata(response, details)
            throw deserializer
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer().deserialize(context, baseCall, payload) as CodePipelineException
            deserializer.setAseErrorMetadata(response, details)
            throw deserializer
        }
        "JobNotFoundException" -> {
            val deserializer = JobNotFoundExceptionDeserializer().deserialize(context, baseCall, payload) as CodePipelineException
            deserializer.setAseErrorMetadata(response, details)
            throw deserializer
        }
    }
    // Unlisted codes end here, carrying the parsed message and details.
    val baseException = CodePipelineException(details.message).apply { setAseErrorMetadata(response, details) }
    throw baseException
}
