/*
 * Turns a failed SetVisibleToAllUsers response into a thrown exception. The buffered payload is
 * reattached to the response and decoded as an rpcv2Cbor error. The error code then selects a
 * specific exception or a generic EmrException, which gets error metadata before it is thrown.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwSetVisibleToAllUsersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be decoded, a generic EmrException wrapping the cause is thrown
    // without any error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only the code InternalServerError has a dedicated deserializer; any other or unknown code
    // falls back to EmrException carrying the server's message.
    val ex = when {
        errorDetails.code == "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
