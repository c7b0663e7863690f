/*
 * Turns a failed StartConfigurationRecorder call into a thrown exception. The CBOR error body is
 * parsed for a code, the code picks a modeled exception deserializer, and response metadata plus
 * the parsed details are attached before the throw.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwStartConfigurationRecorderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // Shadows call with a copy whose response carries the payload, so the modeled deserializers
    // below receive a response holding these bytes.
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws ConfigException. The cause is kept, and
        // metadata is set from the response alone because there are no parsed details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, call.response, null) }
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    throw when (errorDetails.code) {
        "NoAvailableDeliveryChannelException" -> NoAvailableDeliveryChannelExceptionDeserializer().deserialize(context, call, payload) as ConfigException
        "UnmodifiableEntityException" -> UnmodifiableEntityExceptionDeserializer().deserialize(context, call, payload) as ConfigException
        "NoSuchConfigurationRecorderException" -> NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, call, payload) as ConfigException
        else -> ConfigException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}
