/*
 * Turns a failed UndeprecateActivityType response into a thrown exception. The payload is first
 * attached to a copy of the call, so that fault deserializers and error metadata see the body. The
 * rpcv2Cbor error decoder then supplies a code and message, and the code selects a fault-specific
 * deserializer. The resulting exception receives AWS error metadata and is thrown.
 */
@file:JvmName("UndeprecateActivityTypeOperationDeserializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUndeprecateActivityTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be decoded as an rpcv2Cbor error, a generic SwfException wrapping the
        // cause is thrown instead, with metadata set from the response but no error details.
        throw SwfException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    // For example, code "UnknownResourceFault" is built by UnknownResourceFaultDeserializer. A
    // code not listed, or a missing one, becomes a plain SwfException carrying the decoded
    // message.
    val exception = when (errorDetails.code) {
        "TypeAlreadyExistsFault" -> TypeAlreadyExistsFaultDeserializer().deserialize(context, callWithBody, payload)
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, callWithBody, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, callWithBody, payload)
        else -> SwfException(errorDetails.message)
    }

    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
