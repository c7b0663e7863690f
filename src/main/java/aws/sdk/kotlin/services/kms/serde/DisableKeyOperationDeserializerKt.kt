/*
 * Turns a failed DisableKey call into a thrown exception. The error code is parsed from the CBOR
 * payload and matched to a typed exception deserializer, and error metadata is added before the
 * throw.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisableKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response so the deserializers can read it again; decoded is
    // the same call carrying that response.
    val response = call.response.withPayload(payload)
    val decoded = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        // An unparsable body still throws, as a generic KmsException with the parse failure as
        // cause and no error details.
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", e).also {
            setAseErrorMetadata(it, decoded.response, null)
        }
    }

    // Unlisted codes, such as DisabledException, become a generic KmsException holding only the
    // server message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, decoded, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, decoded, payload)
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, decoded, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, decoded, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, decoded, payload)

        else -> KmsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
