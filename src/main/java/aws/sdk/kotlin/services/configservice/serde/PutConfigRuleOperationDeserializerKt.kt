/*
 * Turns a failed PutConfigRule HTTP response into a thrown exception. The payload is parsed as an
 * rpcv2Cbor error to get a code and a message. The code picks a matching exception deserializer,
 * and any unknown code falls back to a plain ConfigException. Response metadata is attached before
 * the throw.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutConfigRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on the response so that the copied call given to each exception
    // deserializer can read the body again.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the thrown exception keeps the parse failure as its
        // cause and gets metadata with null details.
        val e = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, errorCall.response, null)
        throw e
    }

    val e = when (details.code) {
        "MaxNumberOfConfigRulesExceededException" -> MaxNumberOfConfigRulesExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "NoAvailableConfigurationRecorderException" -> NoAvailableConfigurationRecorderExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, errorCall, payload)
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(details.message)
    }

    setAseErrorMetadata(e, response, details)
    throw e
}
