/*
 * Maps a failed StartReportCreation reply to a thrown exception. The payload is first attached to
 * a copy of the call, then parsed as an rpcv2Cbor error. If that parse fails, a generic
 * ResourceGroupsTaggingException wrapping the cause is thrown, with metadata but no error details.
 * Otherwise the parsed code picks one of five specific deserializers, or falls back to a generic
 * exception with the parsed message. The chosen exception gets its metadata from the wrapped
 * response before it is thrown.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ResourceGroupsTaggingException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwStartReportCreationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload is attached to the response so that the per-code deserializers and the metadata
    // step get it together with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val parsedDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ResourceGroupsTaggingException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }

    // For example, code "ThrottledException" goes to ThrottledExceptionDeserializer, while an
    // unlisted code such as "Foo" gives a plain ResourceGroupsTaggingException.
    val exception = when (parsedDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledException" -> ThrottledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResourceGroupsTaggingException(parsedDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, parsedDetails)
    throw exception
}
