/*
 * Converts a failed DeleteRemediationConfiguration response into a thrown exception. The payload
 * is reattached to the response, and the payload is decoded as an rpcv2Cbor error to get a code
 * and message. The code then picks a per-error deserializer or falls back to ConfigException, and
 * error metadata is set before throwing.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteRemediationConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the payload cannot be decoded as an error envelope, the parse failure becomes the cause
    // of a ConfigException, and the metadata is set with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Any code not listed here, including a missing one, yields a plain ConfigException carrying
    // the server's message.
    val exception = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchRemediationConfigurationException" -> NoSuchRemediationConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RemediationInProgressException" -> RemediationInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
