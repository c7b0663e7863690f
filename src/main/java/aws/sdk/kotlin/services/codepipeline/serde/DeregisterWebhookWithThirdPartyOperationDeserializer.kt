/*
 * Converts the HTTP result of the DeregisterWebhookWithThirdParty call into either an empty
 * response object or a thrown CodePipelineException. The deserializer checks the status first and
 * hands failures to throwDeregisterWebhookWithThirdPartyError, which decodes the rpcv2Cbor error
 * body, picks an exception type by error code, attaches service metadata and throws it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.codepipeline.model.DeregisterWebhookWithThirdPartyResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class DeregisterWebhookWithThirdPartyOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterWebhookWithThirdPartyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterWebhookWithThirdPartyResponse {
        // A failed status always leaves through the throwing path, so the builder is reached only
        // on success, and the success payload is never read.
        if (!call.response.status.isSuccess()) throwDeregisterWebhookWithThirdPartyError(context, call, payload)
        val builder = DeregisterWebhookWithThirdPartyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing because every path ends in a throw; callers need no return value after calling
 * it.
 */
internal fun throwDeregisterWebhookWithThirdPartyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // Error deserializers receive wrappedCall, whose response carries payload as its body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that cannot be parsed becomes a generic CodePipelineException, with the parse
    // failure as its cause.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    
    // Codes other than these two fall back to a generic exception carrying the server's message.
    val ex: CodePipelineException = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WebhookNotFoundException" -> WebhookNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }
    // Unlike the parse-failure path, which passes null, this attaches the decoded error details to
    // both modeled and generic exceptions.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
