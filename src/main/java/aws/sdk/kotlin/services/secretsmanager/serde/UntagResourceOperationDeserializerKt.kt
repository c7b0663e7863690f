/*
 * Turns a failed untag response into a thrown SecretsManagerException or one of its subtypes. The
 * payload is attached to a copied call, and the body is parsed as an RPCv2 CBOR error to get its
 * code. That code picks a per-error deserializer. Every path ends in a throw, so the function
 * returns Nothing.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUntagResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response.withPayload(payload)
    // The per-error deserializers get call1, whose response carries the payload attached above.
    val call1 = call.copy(response = response)
    val errorCode: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(err: Exception) {
        // If the body is not a parseable error, a generic exception wraps the cause. Metadata is
        // set with null details because no code was read.
        val wrapped = SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", err)
        setAseErrorMetadata(wrapped, call1.response, null)
        throw wrapped
    }
    when(errorCode.code) {
        "InternalServiceError" -> {
            val e = InternalServiceErrorDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "InvalidParameterException" -> {
            val e = InvalidParameterExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, call1, payload) as SecretsManagerException
            setAseErrorMetadata(e, response, errorCode)
            throw e
        }
        else -> {
            // Codes not listed above fall back to the base exception, which carries the parsed
            // message.
            val se = SecretsManagerException(errorCode.message)
            setAseErrorMetadata(se, response, errorCode)
            throw se
        }
    }
}
