/*
 * Converts a failed UpdateKeyDescription reply into a thrown KmsException. The payload is parsed
 * as an rpcv2Cbor error to get a code and a message. The code selects a specific exception
 * deserializer. The resulting exception then gets error metadata from the response before it is
 * thrown.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateKeyDescriptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response, and a copied call carries them. This lets
    // each exception deserializer read the same bytes again.
    val response = call.response.withPayload(payload)
    val call2 = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still yields a KmsException. It wraps the parse failure,
        // and its metadata comes from the response alone because there are no error details.
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call2.response, null)
        }
    }

    // For example, a code of "NotFoundException" goes to NotFoundExceptionDeserializer. Any code
    // not listed falls back to a generic KmsException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, call2, payload) as KmsException
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, call2, payload) as KmsException
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, call2, payload) as KmsException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, call2, payload) as KmsException
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, call2, payload) as KmsException
        else -> KmsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
