/*
 * Raises the exception for a failed PutExternalEvaluation call by decoding the rpcv2Cbor error
 * envelope, matching its code against the two modeled errors and attaching response metadata.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutExternalEvaluationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // An envelope that cannot be decoded becomes a ConfigException wrapping the cause, with
    // metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val errorDeserializationException = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        errorDeserializationException.setAseErrorMetadata(wrappedCall.response, null)
        throw errorDeserializationException
    }

    // A null code reaches the else branch as well: "InvalidParameterValueException" gives that
    // typed exception, while null or any unlisted code gives a ConfigException carrying the
    // decoded message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchConfigRuleException" -> NoSuchConfigRuleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message) // fallback to generic service exception when we get an unknown type
    }
    // The metadata uses the response that carries the payload, so callers can inspect it on every
    // thrown exception.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
