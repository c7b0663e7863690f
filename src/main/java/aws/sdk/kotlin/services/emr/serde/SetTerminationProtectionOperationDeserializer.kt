/*
 * Turns a failed SetTerminationProtection response into a thrown EmrException. The payload is
 * parsed as an RPCv2 CBOR error, and its code picks the exception type. The original response,
 * with the payload attached, is bound to the exception as error metadata before it is thrown.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.SetTerminationProtectionResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwSetTerminationProtectionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // An unparsable payload throws at once, with the parse failure as the cause and no error
    // details in the metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            // bind original response as AWS error metadata
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val errorCode = errorDetails.code
    // Only the InternalServerError code gets a dedicated type; any other code becomes a plain
    // EmrException carrying the server message.
    val exception = when {
        errorCode == "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload) as EmrException

        else -> EmrException(errorDetails.message)
    }

    // bind original response as AWS error metadata
    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}

internal class SetTerminationProtectionOperationDeserializer : HttpDeserializer.NonStreaming<SetTerminationProtectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SetTerminationProtectionResponse {
        if (!call.response.status.isSuccess()) throwSetTerminationProtectionError(context, call, payload ?: ByteArray(0))

        val builder = SetTerminationProtectionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
