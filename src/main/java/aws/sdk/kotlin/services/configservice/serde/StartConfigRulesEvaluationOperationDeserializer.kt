/*
 * Turns the HTTP reply of StartConfigRulesEvaluation into its response, or into the modeled
 * exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.StartConfigRulesEvaluationResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Decodes the StartConfigRulesEvaluation reply. On a success status, deserialize builds a response
 * with no members read, and the payload is ignored. Any other status goes to
 * throwStartConfigRulesEvaluationError. That function parses the rpcv2Cbor error envelope, maps
 * its code to one of four typed exceptions or to a generic ConfigException, attaches error
 * metadata and throws.
 */
internal class StartConfigRulesEvaluationOperationDeserializer : HttpDeserializer.NonStreaming<StartConfigRulesEvaluationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartConfigRulesEvaluationResponse {
        if (!call.response.status.isSuccess()) throwStartConfigRulesEvaluationError(context, call, payload)
        val builder = StartConfigRulesEvaluationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartConfigRulesEvaluationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, and errorCall carries it,
    // so each typed deserializer receives the same bytes.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the envelope itself cannot be parsed, the cause is wrapped in a ConfigException whose
        // metadata has null error details, so no code or message from the body reaches it.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // Codes are compared as exact strings. A code not listed here falls to ConfigException with
    // the envelope message and no typed fields.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so typed and generic exceptions alike carry
    // the response and the parsed error details.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
