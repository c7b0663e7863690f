/*
 * Turns the HTTP result of a PutResourceConfig call into either a response or a thrown exception.
 * On success the payload is ignored, because the response has no members to fill. On failure,
 * throwPutResourceConfigError parses the rpcv2Cbor error body and uses its code to pick a modeled
 * exception deserializer. Unknown codes fall back to a generic ConfigException, and every thrown
 * exception is given AWS error metadata first.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutResourceConfigOperationDeserializer : HttpDeserializer.NonStreaming<PutResourceConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutResourceConfigResponse {
        // The error path returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwPutResourceConfigError(context, call, payload)

        val builder = PutResourceConfigResponse.Builder()

        
        // correctErrors runs before build, so that build is attempted on the corrected builder.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This function always throws. Its Nothing return type lets callers treat the call as the end of
 * control flow.
 */
internal fun throwPutResourceConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The shadowing call carries the payload-bearing response, so the per-error deserializers and
    // the metadata below see the body that was already read.
    val call = call.copy(response = response)

    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the metadata gets null details, so only
        // response-level information is attached.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }

    // For example, a code of "ValidationException" goes to ValidationExceptionDeserializer, while
    // any code not listed here becomes a ConfigException built from details.message.
    when (details.code) {
        "NoRunningConfigurationRecorderException" -> throw NoRunningConfigurationRecorderExceptionDeserializer().deserialize(context, call, payload).also { setAseErrorMetadata(it, response, details) }
        "InsufficientPermissionsException" -> throw InsufficientPermissionsExceptionDeserializer().deserialize(context, call, payload).also { setAseErrorMetadata(it, response, details) }
        "MaxActiveResourcesExceededException" -> throw MaxActiveResourcesExceededExceptionDeserializer().deserialize(context, call, payload).also { setAseErrorMetadata(it, response, details) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, call, payload).also { setAseErrorMetadata(it, response, details) }
        else -> throw ConfigException(details.message).also { setAseErrorMetadata(it, response, details) }
    }
}
