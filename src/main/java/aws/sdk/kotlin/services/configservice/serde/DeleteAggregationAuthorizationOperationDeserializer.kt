/*
 * Turns the HTTP reply to DeleteAggregationAuthorization into either a response or a thrown
 * exception. On a success status, an empty response is built without reading the payload. On any
 * other status, the payload goes to throwDeleteAggregationAuthorizationError, which parses an
 * rpcv2Cbor error, picks an exception by its code, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteAggregationAuthorizationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAggregationAuthorizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAggregationAuthorizationResponse {
        // The error function returns Nothing, so on a failure status control never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwDeleteAggregationAuthorizationError(context, call, payload)

        val builder = DeleteAggregationAuthorizationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteAggregationAuthorizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val hydratedResponse = call.response.withPayload(payload)
    // The copied call carries the response rebuilt with the payload, and that copy is what the
    // specific error deserializer receives.
    val hydratedCall = call.copy(response = hydratedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, hydratedCall.response, null)
        throw err
    }
    // Only InvalidParameterValueException gets its own deserializer. Any other code, including an
    // unrecognised one, becomes a ConfigException carrying the parsed message.
    val exception = when(errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, hydratedCall, payload)
        else -> ConfigException(errorDetails.message)
    } as ConfigException
    setAseErrorMetadata(exception, hydratedResponse, errorDetails)
    throw exception
}
