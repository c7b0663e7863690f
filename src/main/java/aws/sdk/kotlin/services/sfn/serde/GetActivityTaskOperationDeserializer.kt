/*
 * Handles the GetActivityTask response. One function turns a failed call's CBOR error body into a
 * typed SfnException and throws it. The other fills a response builder from a successful CBOR
 * body. The error path first parses the generic rpcv2Cbor error envelope to get the error code. It
 * then dispatches on that code to a per-error deserializer that rereads the same payload, and
 * attaches AWS error metadata before throwing.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.GetActivityTaskResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val TASKTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetActivityTaskResponse"))
    field(INPUT_DESCRIPTOR)
    field(TASKTOKEN_DESCRIPTOR)
}

/**
 * Declared as Nothing because every path ends in a throw.
 */
internal fun throwGetActivityTaskError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The call is copied with a response that carries the payload bytes. This lets the specific
    // error deserializers and the metadata step see the body that was read.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If even the error envelope cannot be parsed, a generic SfnException wraps the cause, and
        // metadata is set with no error details.
        val exception = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        exception.setAseErrorMetadata(callWithPayload.response, null)
        throw exception
    }
    // For example, the code InvalidArn yields the result of InvalidArnDeserializer, while an
    // unlisted code becomes a plain SfnException with the server's message.
    val ex = when (errorDetails.code) {
        "ActivityWorkerLimitExceeded" -> ActivityWorkerLimitExceededDeserializer().deserialize(context, callWithPayload, payload) as SfnException
        "KmsInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, callWithPayload, payload) as SfnException
        "KmsThrottlingException" -> KmsThrottlingExceptionDeserializer().deserialize(context, callWithPayload, payload) as SfnException
        "KmsAccessDeniedException" -> KmsAccessDeniedExceptionDeserializer().deserialize(context, callWithPayload, payload) as SfnException
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, callWithPayload, payload) as SfnException
        "ActivityDoesNotExist" -> ActivityDoesNotExistDeserializer().deserialize(context, callWithPayload, payload) as SfnException
        else -> SfnException(errorDetails.message)
    }
    ex.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw ex
}

/**
 * Writes into a builder supplied by the caller rather than returning a value. Keys missing from
 * the body leave the builder's existing values unchanged.
 */
internal fun deserializeGetActivityTaskOperationBody(builder: GetActivityTaskResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                TASKTOKEN_DESCRIPTOR.index -> builder.taskToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetActivityTaskOperationDeserializer : HttpDeserializer.NonStreaming<GetActivityTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetActivityTaskResponse {
        if (!call.response.status.isSuccess()) throwGetActivityTaskError(context, call, payload ?: ByteArray(0))

        val builder = GetActivityTaskResponse.Builder()
        payload?.let { deserializeGetActivityTaskOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
