/*
 * Maps a failed RegisterWorkflowType reply to a thrown exception. The payload is decoded as an
 * rpcv2Cbor error, its code picks a matching fault deserializer, and every thrown exception gets
 * the response and parsed error attached as metadata.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(InternalApi::class)
internal fun throwRegisterWorkflowTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The response is rebuilt with the already-read payload so the fault deserializers below can
    // read the body again.
    val wrappedCall = call.copy(response = response)
    val unknownError = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body is not a decodable CBOR error, this SwfException with the parse failure as
        // cause is thrown, and its metadata has no error details.
        throw SwfException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes must match exactly; a null or unrecognised code skips every branch and reaches the
    // generic SwfException below.
    unknownError.code?.let { code ->
        when (code) {
            "TypeAlreadyExistsFault" -> throw TypeAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, unknownError) }
            "OperationNotPermittedFault" -> throw OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, unknownError) }
            "UnknownResourceFault" -> throw UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, unknownError) }
            "LimitExceededFault" -> throw LimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, response, unknownError) }
        }
    }
    // This fallback carries the decoded error message, which may be null.
    throw SwfException(unknownError.message).also { setAseErrorMetadata(it, response, unknownError) }
}
