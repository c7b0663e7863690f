/*
 * Turns the HTTP response of the DeleteWebhook call into a DeleteWebhookResponse, or throws a
 * CodeBuildException. A success status yields a response built without reading the payload. Any
 * other status goes to throwDeleteWebhookError, which decodes the RPC v2 CBOR error body into a
 * code and message. It then hands the call to a per-code exception deserializer, or falls back to
 * a plain CodeBuildException, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.DeleteWebhookResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteWebhookOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWebhookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWebhookResponse {       val response = call.response
        // throwDeleteWebhookError returns Nothing, so the builder below is reached only for
        // success statuses.
        if (!response.status.isSuccess()) throwDeleteWebhookError(context, call, payload)

        // The success payload is never read, so the response carries no fields from the body.
        val builder = DeleteWebhookResponse.Builder()
        
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteWebhookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing { 
    // The payload was already read as bytes; wrapping puts it back on the response so metadata and
    // the per-code deserializers can still see it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedWithPayload = call.copy(response = wrappedResponse)

    // If the error body is not valid RPC v2 CBOR, a generic exception is thrown with the parse
    // failure as its cause and no error details (null) in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedWithPayload.response, null)
        }
    }

    
    // Only three error codes have their own deserializer; any other code, such as an unknown or
    // empty one, gives null and the generic path.
    val deserializer = when(errorDetails.code) {
        "OAuthProviderException" -> OAuthProviderExceptionDeserializer()
        "InvalidInputException" -> InvalidInputExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    when(deserializer) {
        null -> {
            val errorMessage = errorDetails.message
            val errBuilder = CodeBuildException(errorMessage)
            setAseErrorMetadata(errBuilder, wrappedResponse, errorDetails)
            throw errBuilder
        }
        else -> {
            // The cast lets the shared metadata be attached to the typed exception before it is
            // thrown.
            val error = deserializer.deserialize(context, wrappedWithPayload, payload) as CodeBuildException
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }
    }
}
