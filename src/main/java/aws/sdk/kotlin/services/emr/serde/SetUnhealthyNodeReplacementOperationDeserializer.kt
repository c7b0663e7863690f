/*
 * Raises the failure of a SetUnhealthyNodeReplacement call as an EmrException. It copies the call
 * with the payload reattached to its response, decodes the RPCv2 CBOR error body and chooses the
 * exception from the error code. It then binds the response and the decoded details as error
 * metadata.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.SetUnhealthyNodeReplacementResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwSetUnhealthyNodeReplacementError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // When decoding fails, the thrown exception keeps the parse error as its cause and binds
    // metadata without error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            // bind original response as AWS error metadata
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val errorCode = errorDetails.code
    val exception = when {
        // The cast requires the dedicated deserializer to return an EmrException subtype; other
        // codes fall back to a generic exception with the server message.
        errorCode == "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload) as EmrException

        else -> EmrException(errorDetails.message)
    }

    // bind original response as AWS error metadata
    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}

internal class SetUnhealthyNodeReplacementOperationDeserializer : HttpDeserializer.NonStreaming<SetUnhealthyNodeReplacementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SetUnhealthyNodeReplacementResponse {
        if (!call.response.status.isSuccess()) throwSetUnhealthyNodeReplacementError(context, call, payload ?: ByteArray(0))

        val builder = SetUnhealthyNodeReplacementResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
