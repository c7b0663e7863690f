/*
 * Turns the HTTP reply of StopConfigurationRecorder into its response, or into the modeled
 * exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Its return type is Nothing because every path ends in a throw: a parse failure becomes
 * ConfigException, and otherwise the error code picks the exception.
 */
internal fun throwStopConfigurationRecorderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The response is rebuilt around the bytes already read, and the call is copied with it, so
    // the per-code deserializers see the same body as payload.
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // No details were parsed, so metadata is attached from the response alone.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { it.setAseErrorMetadata(response, null) }
    }
    // Example: "UnmodifiableEntityException" selects its deserializer; an unlisted code yields a
    // plain ConfigException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchConfigurationRecorderException" -> NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, errorCall, payload)
        "UnmodifiableEntityException" -> UnmodifiableEntityExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
