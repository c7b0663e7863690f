/*
 * Converts a failed TagResource response into a thrown exception. The payload is first parsed as
 * an RPC v2 CBOR error to get its code. That code picks a dedicated deserializer for the three
 * modeled errors. Any other code becomes a plain ConfigException carrying the server message.
 * Every path attaches error metadata from the response before throwing.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back on the response, and a copy of the call carries that
    // response. This gives the per-error deserializers below a call whose body holds those bytes.
    val errorResponse = call.response.withPayload(payload)
    val errorCall = call.copy(response = errorResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseException = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(baseException, errorCall.response, null)
        throw baseException
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    when (errorDetails.code) {
        "TooManyTagsException" -> {
            // Each modeled deserializer's result is cast to ConfigException so the shared metadata
            // setter can be applied to it.
            val baseException = TooManyTagsExceptionDeserializer().deserialize(context, errorCall, payload) as ConfigException
            setAseErrorMetadata(baseException, errorResponse, errorDetails)
            throw baseException
        }
        "ValidationException" -> {
            val baseException = ValidationExceptionDeserializer().deserialize(context, errorCall, payload) as ConfigException
            setAseErrorMetadata(baseException, errorResponse, errorDetails)
            throw baseException
        }
        "ResourceNotFoundException" -> {
            val baseException = ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload) as ConfigException
            setAseErrorMetadata(baseException, errorResponse, errorDetails)
            throw baseException
        }
        else -> {
            // For example, an unrecognized code such as "ThrottlingException" lands here and keeps
            // only the message.
            val baseException = ConfigException(errorDetails.message)
            setAseErrorMetadata(baseException, errorResponse, errorDetails)
            throw baseException
        }
    }
}
