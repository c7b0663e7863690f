/*
 * Builds and throws the exception for a failed stop-query call, parsing the rpcv2Cbor error body
 * to get its code and message.
 */
@file:JvmName("StopQueryExecutionOperationDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload

// creates and throws the appropriate exception for an expected error
internal fun throwStopQueryExecutionError(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): Nothing {
    // The payload is attached to a copied call, so the typed deserializers below get the body
    // along with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        val deserializer = aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
        deserializer.deserialize(payload)
    } catch (ex: kotlin.Exception) {
        val ce = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ce, wrappedCall.response, null)
        throw ce
    }

    // Only the two listed codes get typed exceptions; any other code, such as
    // ResourceNotFoundException, falls back to AthenaException with the server's message.
    val err = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
