/*
 * Turns the HTTP response of PutApprovalResult into a response object or a thrown exception. On a
 * success status, the CBOR payload, if there is one, is read field by field into a builder.
 * Otherwise the error body is parsed for its code, and a matching exception deserializer builds
 * the error, which is thrown with service metadata attached.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class PutApprovalResultOperationDeserializer : HttpDeserializer.NonStreaming<PutApprovalResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutApprovalResultResponse {
        if (!call.response.status.isSuccess()) throwPutApprovalResultError(context, call, payload)
        val builder = PutApprovalResultResponse.Builder()
        // With a null payload the body is not read and the builder is built as it stands.
        if (payload != null) deserializePutApprovalResultOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val APPROVEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("approvedAt"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutApprovalResultResponse"))
    field(APPROVEDAT_DESCRIPTOR)
}

internal fun throwPutApprovalResultError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the call so that the per-error deserializers and the
    // metadata step see the same bytes that were passed in.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    // If the body cannot be parsed as an RPC v2 CBOR error, a generic CodePipelineException
    // wrapping the parse failure is thrown instead. Its metadata comes from the response, with no
    // error details.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", err)
        ex.setAseErrorMetadata(callWithPayload.response, null)
        throw ex
    }

    // The error code picks the exception type. Any unrecognised code falls back to a plain
    // CodePipelineException carrying only the message from the error body.
    val ex = when (details.code) {
        "InvalidApprovalTokenException" -> InvalidApprovalTokenExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ActionNotFoundException" -> ActionNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "StageNotFoundException" -> StageNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "PipelineNotFoundException" -> PipelineNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ApprovalAlreadyCompletedException" -> ApprovalAlreadyCompletedExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> CodePipelineException(details.message)
    }

    ex.setAseErrorMetadata(responseWithPayload, details)
    throw ex
}

internal fun deserializePutApprovalResultOperationBody(builder: PutApprovalResultResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the map holds them. Keys that are not known are
        // skipped, and a null index marks the end of the map.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // approvedAt is decoded as epoch seconds, so a value of 1.5 becomes an instant 1.5
                // seconds after the Unix epoch.
                APPROVEDAT_DESCRIPTOR.index -> builder.approvedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
