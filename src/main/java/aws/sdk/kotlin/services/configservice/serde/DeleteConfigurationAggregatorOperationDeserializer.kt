/*
 * Turns the HTTP reply to DeleteConfigurationAggregator into a response or a thrown exception. A
 * success status yields a response built without reading the payload. Any other status goes to
 * throwDeleteConfigurationAggregatorError, which decodes the rpcv2Cbor error body, maps its code
 * to an exception, attaches metadata from the response and the decoded details, and throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteConfigurationAggregatorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigurationAggregatorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigurationAggregatorResponse {
        val response = call.response
        // The error function returns Nothing, so control never reaches the builder after a failure
        // status.
        if (!response.status.isSuccess()) { throwDeleteConfigurationAggregatorError(context, call, payload) }

        val builder = DeleteConfigurationAggregatorResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteConfigurationAggregatorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val errorResponse = call.response.withPayload(payload)
    // The copied call carries the payload, so the specific exception deserializer can read the
    // body again.
    val callWithErrorPayload = call.copy(response = errorResponse)
    val rawDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be decoded as an rpcv2Cbor error still surfaces as a ConfigException,
        // with the parse failure as its cause and null details.
        val ex2 = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        ex2.setAseErrorMetadata(callWithErrorPayload.response, null)
        throw ex2
    }

    val ex = when {
        // Only NoSuchConfigurationAggregatorException gets its own deserializer. Any other code,
        // or a missing one, becomes a ConfigException with the raw message.
        rawDetails.code == "NoSuchConfigurationAggregatorException" -> NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, callWithErrorPayload, payload)
        else -> ConfigException(rawDetails.message)
    }
    ex.setAseErrorMetadata(errorResponse, rawDetails)
    throw ex
}
