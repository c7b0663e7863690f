/*
 * Turns a failed RegisterWebhookWithThirdParty response into a thrown exception. The CBOR payload
 * is parsed for an error code, the code selects a modeled exception deserializer or a generic
 * fallback, and response metadata is attached before throwing.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRegisterWebhookWithThirdPartyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is re-attached to the response so that the per-error deserializers and
    // setAseErrorMetadata all read the same bytes.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val details =
        try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // An unparseable payload gives a generic exception with the parse failure as its cause
            // and no error details in its metadata.
            throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
        }

    // An unrecognized code, including a missing one, falls back to a plain CodePipelineException
    // that carries only the parsed message.
    @Suppress("DuplicatedCode")
    val ex: CodePipelineException =
        when (details.code) {

            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
            "WebhookNotFoundException" -> WebhookNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodePipelineException
            else -> CodePipelineException(details.message)
        }
    // This runs after the exception is chosen, so both modeled and generic exceptions carry the
    // response and the parsed details.
    setAseErrorMetadata(ex, wrappedCall.response, details)
    throw ex
}
