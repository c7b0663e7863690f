/*
 * Converts a failed UpdateWorkGroup reply into a thrown AthenaException. The payload is first
 * parsed as an RPCv2 CBOR error to get a code and a message. The code then picks a dedicated
 * deserializer for the two known error shapes, and any other code yields a generic AthenaException
 * carrying only the message. Every path attaches error metadata before throwing.
 */
@file:JvmName("UpdateWorkGroupOperationDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateWorkGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so the specific deserializers get it together
    // with the same payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val errorMessage = "Failed to parse response as 'rpcv2Cbor' error"
        val err = AthenaException(errorMessage, ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    val errorCode = errorDetails.code
    val that: AthenaException = when (errorCode) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        else -> AthenaException(errorDetails.message)
    }
    setAseErrorMetadata(that, wrappedResponse, errorDetails)
    throw that
}
