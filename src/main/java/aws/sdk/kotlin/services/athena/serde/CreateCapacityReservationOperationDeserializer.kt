/*
 * Converts the HTTP response of the CreateCapacityReservation operation into either a response
 * object or a thrown exception. A successful status yields an empty
 * CreateCapacityReservationResponse. Any other status goes to throwCreateCapacityReservationError,
 * which decodes the RPC v2 CBOR error envelope and chooses a typed exception by its error code.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.CreateCapacityReservationResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCapacityReservationOperationDeserializer : HttpDeserializer.NonStreaming<CreateCapacityReservationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateCapacityReservationResponse {
        // throwCreateCapacityReservationError returns Nothing, so nothing after this line runs for
        // a non-success status.
        if (!call.response.status.isSuccess()) throwCreateCapacityReservationError(context, call, payload)

        // No fields are read from the payload, so a success always gives a response with every
        // member left at the builder's defaults.
        val builder = CreateCapacityReservationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateCapacityReservationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read payload is attached to the response again, so the exception deserializers
    // and the error metadata can still read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic AthenaException is thrown that
    // keeps the parse failure as its cause and has null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only two codes map to typed exceptions. Any other code, including one unknown to this
    // client, becomes a plain AthenaException carrying the server's message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        else -> AthenaException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}
