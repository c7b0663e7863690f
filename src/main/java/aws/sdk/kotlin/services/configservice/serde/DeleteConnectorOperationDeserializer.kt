/*
 * Turns the HTTP reply of DeleteConnector into its response, or into the modeled exception of the
 * error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteConnectorResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Produces a DeleteConnectorResponse on success and throws otherwise.
 */
internal class DeleteConnectorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConnectorResponse {
        // This check runs first. A status that isSuccess rejects goes to
        // throwDeleteConnectorError, which always throws, so the lines below run only for a
        // success status.
        if (!call.response.status.isSuccess()) throwDeleteConnectorError(context, call, payload)
        // On success the payload is never read, and the response comes from an empty builder, so
        // any body the service sends is ignored.
        val builder = DeleteConnectorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always ends by throwing, since it is declared Nothing. It is called from deserialize with the
 * same context, call and payload.
 */
internal fun throwDeleteConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call is what the modeled deserializers get, paired with the response that holds
    // the payload.
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that does not parse as an rpcv2Cbor error becomes a ConfigException with the
        // parse failure as its cause and null error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // ResourceNotFoundException and ValidationException go to their own deserializers. Any other
    // code becomes a ConfigException holding the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached in every branch before the throw, so even the generic exception carries
    // the error details.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
