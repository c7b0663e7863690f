/*
 * Converts a failed UpdateAlias response into a thrown KmsException: it parses the rpcv2Cbor error
 * code, delegates to the matching modeled exception deserializer, attaches error metadata and
 * throws, never returning normally.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateAliasError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val updatedResponse = call.response.withPayload(payload)
    val updatedCall = call.copy(response = updatedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable error body yields a generic exception wrapping the cause, with response
        // metadata but no error details.
        val baseEx = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(baseEx, updatedCall.response, null)
        throw baseEx
    }
    // For example, code "NotFoundException" selects NotFoundExceptionDeserializer; any unlisted
    // code falls to a plain KmsException carrying only the parsed message.
    val err = when(errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
        else -> {
            KmsException(errorDetails.message)
        }
    }
    // Metadata is applied after either branch so modeled and fallback exceptions carry the same
    // response and error details.
    setAseErrorMetadata(err, updatedResponse, errorDetails)
    throw err
}
