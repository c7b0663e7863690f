/*
 * Raises an SwfException for a failed RespondActivityTaskCompleted reply. The response is rebuilt
 * with the payload and placed into a copied call. The RPCv2 CBOR error body gives the error code
 * and message, and the code decides between the two typed fault deserializers and a generic
 * SwfException. Error metadata is set on whichever exception is chosen.
 */
@file:JvmName("RespondActivityTaskCompletedOperationDeserializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRespondActivityTaskCompletedError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val serviceErrorCtx: HttpCall = call.copy(response = response)
    val errorDetails: ErrorDetails
    try {
        errorDetails = RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable error body still throws an SwfException, with the parse failure as its
        // cause and null error details in its metadata.
        val exception = SwfException("Failed to parse response as 'rpcv2Cbor' error", cause = ex)
        exception.setAseErrorMetadata(serviceErrorCtx.response, null)
        throw exception
    }
    // Unlisted codes become a generic SwfException that holds only the message from the error
    // details.
    val exception: SwfException = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, serviceErrorCtx, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, serviceErrorCtx, payload)
        else -> SwfException(errorDetails.message)
    }
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}
