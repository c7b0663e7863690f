/*
 * Turns a failed UpdateCapacityReservation response into a thrown AthenaException. The CBOR
 * payload is parsed for an error code, known codes go to their own deserializers, and unknown
 * codes become a plain AthenaException carrying the server message. Every path throws, which the
 * Nothing return type records.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateCapacityReservationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that is not valid rpcv2 CBOR still surfaces as an AthenaException, with the parse
    // failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val resp = wrappedCall.response
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val err = AthenaException(message, ex)
        err.setAseErrorMetadata(resp, null)
        throw err
    }

    val ex: AthenaException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
