/*
 * Reads the UpdateNamedQuery response. Any non-success status goes to throwUpdateNamedQueryError,
 * which never returns. A success yields a response built from a fresh builder after correctErrors,
 * with nothing taken from the payload.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateNamedQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer

class UpdateNamedQueryOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNamedQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNamedQueryResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateNamedQueryError(context, call, payload)
        }
        val builder = UpdateNamedQueryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed UpdateNamedQuery HTTP response into a thrown exception: the rpcv2Cbor error body
 * is parsed for an error code, which picks a specific exception deserializer or falls back to a
 * generic AthenaException, and error metadata is attached before the throw.
 */
internal fun throwUpdateNamedQueryError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val deserializer = RpcV2CborErrorDeserializer
    // If the body cannot be decoded as a CBOR error, a generic AthenaException wrapping the parse
    // failure is thrown instead, with response metadata but no parsed error details.
    val errorDetails = try {
        deserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}
