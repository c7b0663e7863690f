/*
 * Converts a failed RespondActivityTaskCanceled reply into a thrown SwfException. The payload is
 * attached to the response, and a copy of the call carrying it is handed to fault deserializers.
 * The RPCv2 CBOR error body supplies a code and message, and the code selects a typed fault or a
 * generic SwfException. Metadata is attached before the throw.
 */
@file:JvmName("RespondActivityTaskCanceledOperationDeserializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRespondActivityTaskCanceledError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val serviceErrorCtx: HttpCall = call.copy(response = response)
    val errorDetails: ErrorDetails
    try {
        errorDetails = RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, the thrown exception keeps the parse
        // failure as its cause and gets metadata without error details.
        val exception = SwfException("Failed to parse response as 'rpcv2Cbor' error", cause = ex)
        exception.setAseErrorMetadata(serviceErrorCtx.response, null)
        throw exception
    }
    // Any code other than the two listed falls back to a plain SwfException carrying only the
    // parsed message.
    val exception: SwfException = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, serviceErrorCtx, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, serviceErrorCtx, payload)
        else -> SwfException(errorDetails.message)
    }
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}
