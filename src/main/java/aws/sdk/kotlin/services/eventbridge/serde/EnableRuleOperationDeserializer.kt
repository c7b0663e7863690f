/*
 * Turns an EnableRule HTTP response into an EnableRuleResponse. Non-success statuses go to
 * throwEnableRuleError, and a successful call builds an empty response without reading the
 * payload.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EnableRuleResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableRuleOperationDeserializer : HttpDeserializer.NonStreaming<EnableRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableRuleResponse {
        if (!call.response.status.isSuccess()) { throwEnableRuleError(context, call, payload) }
        val builder = EnableRuleResponse.Builder()
        // correctErrors runs on the builder before build constructs the response.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns an EnableRule error response into a thrown exception and never returns normally. It first
 * parses the payload as an rpcv2Cbor error body to get the error code and message. It then matches
 * the code against the four modeled errors, each of which has its own deserializer that reads the
 * same payload. Any other code falls through to a plain EventBridgeException. Every thrown
 * exception gets error metadata from the response rebuilt around the payload.
 */
internal fun throwEnableRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes have already been read into payload, so the response is rebuilt around them;
    // the typed deserializers and the metadata setter then read from this copy.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        val deserializer = RpcV2CborErrorDeserializer
        deserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed, the parse failure becomes the cause and null is passed as
        // the details, so only response-level metadata is attached.
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).apply {
        setAseErrorMetadata(this, payloadCall.response, null)
        }
    }
    // Codes are compared as exact strings, so a body whose code is "InternalException" goes to
    // InternalExceptionDeserializer, while an unmatched or null code reaches the generic fallback
    // below.
    when (errorDetails.code) {
            "ConcurrentModificationException" -> {
                val deserializer = ConcurrentModificationExceptionDeserializer()
                val e = deserializer.deserialize(context, payloadCall, payload) as EventBridgeException
                setAseErrorMetadata(e, payloadResponse, errorDetails as AwsErrorDetails)
                throw e
            }

            "InternalException" -> {
                val deserializer = InternalExceptionDeserializer()
                val e = deserializer.deserialize(context, payloadCall, payload) as EventBridgeException
                setAseErrorMetadata(e, payloadResponse, errorDetails as AwsErrorDetails)
                throw e
            }

            "ManagedRuleException" -> {
                val deserializer = ManagedRuleExceptionDeserializer()
                val e = deserializer.deserialize(context, payloadCall, payload) as EventBridgeException
                setAseErrorMetadata(e, payloadResponse, errorDetails as AwsErrorDetails)
                throw e
            }

            "ResourceNotFoundException" -> {
                val deserializer = ResourceNotFoundExceptionDeserializer()
                val e = deserializer.deserialize(context, payloadCall, payload) as EventBridgeException
                setAseErrorMetadata(e, payloadResponse, errorDetails as AwsErrorDetails)
                throw e
            }

        else -> {}
    }

    // The fallback keeps the server's message but carries no modeled fields.
    val exception = EventBridgeException(errorDetails.message)
    setAseErrorMetadata(exception, payloadResponse, errorDetails as AwsErrorDetails)
    throw exception
}
