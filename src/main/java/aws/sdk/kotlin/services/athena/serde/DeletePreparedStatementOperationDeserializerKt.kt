/*
 * Turns a failed prepared-statement delete into a thrown AthenaException. The payload is parsed as
 * an RPC v2 CBOR error; a known code selects a dedicated exception deserializer, and any other
 * code falls through to a generic AthenaException carrying the parsed message. Every path attaches
 * error metadata from the response before throwing, so the function never returns.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeletePreparedStatementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Builds a call whose response carries the given payload, and that call, not the original, is
    // what the code-specific deserializers below receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a CBOR error, the parse failure becomes the cause and
        // null error details are attached.
        val err = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    when (errorDetails.code) {
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer()
                .deserialize(context, wrappedCall, payload) as AthenaException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer()
                .deserialize(context, wrappedCall, payload) as AthenaException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer()
                .deserialize(context, wrappedCall, payload) as AthenaException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }

    val err = AthenaException(errorDetails.message)
	err.setAseErrorMetadata(wrappedResponse, errorDetails)
	throw err
}
