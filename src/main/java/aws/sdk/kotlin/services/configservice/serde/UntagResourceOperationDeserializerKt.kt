/*
 * Converts a failed UntagResource response into a thrown ConfigException. The code decoded from
 * the CBOR error body decides which exception type is raised, and both the response and the error
 * details are recorded on it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response, and a copied call carries it. Because of this, the
    // exception deserializers and the error metadata see the body that was already read.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the body cannot be parsed as an rpcv2Cbor error, a generic ConfigException that wraps the
    // parse failure is thrown, with metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
        throw e
    }

    // For example, the code "ValidationException" yields whatever ValidationExceptionDeserializer
    // builds. Any unlisted code falls back to a plain ConfigException that carries only the
    // decoded message.
    val e = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as ConfigException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as ConfigException
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is set from the response with its payload attached, together with the decoded error
    // details, just before the exception is thrown.
    e.setAseErrorMetadata(response, errorDetails)
    throw e
}
