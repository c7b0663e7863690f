/*
 * Converts a failed DeleteStudio response into a thrown exception and never returns normally. It
 * copies the call with the payload attached and parses the CBOR error body for its code and
 * message. InternalServerException and InvalidRequestException are mapped to their modeled
 * deserializers, and anything else becomes a plain EmrException.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteStudioError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that cannot be parsed as a CBOR error yields no code or message, so metadata is
    // attached from the response alone, with null details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val wrapped = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // we failed to deserialize the error return the parsing exception
        setAseErrorMetadata(wrapped, wrappedCall.response, null)
        throw wrapped
    }
    val ex = when {
        errorDetails.code == "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        errorDetails.code == "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
