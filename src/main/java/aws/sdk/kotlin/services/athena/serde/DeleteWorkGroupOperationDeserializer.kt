/*
 * Converts the HTTP result of a work-group delete into a response object, sending any non-success
 * status to throwDeleteWorkGroupError before a response is built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteWorkGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload

class DeleteWorkGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorkGroupResponse>{
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorkGroupResponse {
        val response = call.response

        if(!response.status.isSuccess()) {
            throwDeleteWorkGroupError(context, call, payload)
        }

        // No payload fields are read here; the response is built from a fresh builder after
        // correctErrors runs on it.
        val builder = DeleteWorkGroupResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed DeleteWorkGroup response into a thrown exception. The raw body is decoded as an
 * rpcv2 CBOR error to get a code and a message, the code picks a dedicated deserializer or falls
 * back to a generic AthenaException, and error metadata is attached before throwing.
 */
internal fun throwDeleteWorkGroupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the same payload bytes, so the per-error deserializers below get the
    // body.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        // A body that is not valid CBOR error data still surfaces as an AthenaException, with
        // response metadata but no error details.
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also { e ->
            e.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Unknown codes, and a null code, fall to the generic exception, which carries only the
    // message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
