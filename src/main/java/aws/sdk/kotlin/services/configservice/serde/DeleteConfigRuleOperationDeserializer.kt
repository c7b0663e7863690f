/*
 * Turns the HTTP reply to DeleteConfigRule into a DeleteConfigRuleResponse or a thrown exception.
 * deserialize checks the status first. On success it builds a response without reading the
 * payload. Otherwise throwDeleteConfigRuleError decodes the rpcv2Cbor error body, picks an
 * exception type by its code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteConfigRuleResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigRuleResponse {
        val response = call.response
        // throwDeleteConfigRuleError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!response.status.isSuccess()) { throwDeleteConfigRuleError(context, call, payload) }

        val builder = DeleteConfigRuleResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteConfigRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val errorResponse = call.response.withPayload(payload)
    // The per-code deserializers receive this copy, whose response carries the payload bytes that
    // were passed in.
    val callWithErrorPayload = call.copy(response = errorResponse)
    val rawDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be decoded, the parse failure becomes the cause and metadata is
        // set with null details, because there is no code or message.
        val ex2 = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        ex2.setAseErrorMetadata(callWithErrorPayload.response, null)
        throw ex2
    }

    val ex = when {
        // Codes are matched by exact string. Any other code, or none at all, falls through to a
        // generic ConfigException that carries the server's message.
        rawDetails.code == "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, callWithErrorPayload, payload)
        rawDetails.code == "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, callWithErrorPayload, payload)
        else -> ConfigException(rawDetails.message)
    }
    ex.setAseErrorMetadata(errorResponse, rawDetails)
    throw ex
}
