/*
 * Turns a failed DeleteSecurityConfiguration response into a thrown exception and never returns
 * normally. The payload is reattached to the response so that later readers of the call can still
 * see the body. The error code is then parsed from the CBOR payload, and a matching modeled
 * exception deserializer is chosen, with a generic EmrException as the fallback.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteSecurityConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val wrapped = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // we failed to deserialize the error return the parsing exception
        setAseErrorMetadata(wrapped, wrappedCall.response, null)
        throw wrapped
    }
    // Codes are matched as exact strings; any other code gives an EmrException carrying only the
    // parsed message.
    val ex = when {
        errorDetails.code == "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        errorDetails.code == "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so modeled and fallback exceptions both
    // carry the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
