/*
 * Reads the UpdateNotebookMetadata response: a success status yields an empty response object
 * without reading the payload, and any other status goes to the error function, which decodes the
 * rpcv2Cbor error body and throws the exception matching its code.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.UpdateNotebookMetadataResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateNotebookMetadataOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNotebookMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNotebookMetadataResponse {
        val response = call.response
        // throwUpdateNotebookMetadataError returns Nothing, so control never reaches the builder
        // for a non-success status.
        if (!response.status.isSuccess()) throwUpdateNotebookMetadataError(context, call, payload)
        val builder = UpdateNotebookMetadataResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateNotebookMetadataError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val deserializer = RpcV2CborErrorDeserializer
    val errorDetails = try {
        deserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unknown codes, including a null one, fall back to AthenaException carrying only the server's
    // message; TooManyRequestsException is recognised here in addition to the two codes the
    // UpdateNamedQuery path handles.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so specific and generic errors alike carry
    // the response and the parsed error details.
    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}
