/*
 * Turns a StopExecution response into either a thrown SfnException or a filled
 * StopExecutionResponse builder. throwStopExecutionError decodes the rpcv2Cbor error envelope to
 * get a code and hands the payload to the matching per-error deserializer. It then attaches error
 * metadata and throws. deserializeStopExecutionOperationBody handles a successful body, reading
 * only stopDate.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.sdk.kotlin.services.sfn.model.StopExecutionResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwStopExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload bytes are attached to a copy of the response, so each per-error deserializer and
    // the metadata step receive a call whose body holds them.
    val unwrappedResponse = call.response.withPayload(payload)
    val unwrappedCall = call.copy(response = unwrappedResponse)

    // If the envelope itself cannot be decoded, there is no code to dispatch on. A generic
    // SfnException wrapping the cause is thrown, with response metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SfnException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, unwrappedCall.response, null)
        }
    }

    // The error code selects the concrete exception. Any code not listed here falls back to a
    // plain SfnException carrying the envelope's message.
    val err = when (errorDetails.code) {
        "KmsInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, unwrappedCall, payload) as SfnException
        "KmsThrottlingException" -> KmsThrottlingExceptionDeserializer().deserialize(context, unwrappedCall, payload) as SfnException
        "KmsAccessDeniedException" -> KmsAccessDeniedExceptionDeserializer().deserialize(context, unwrappedCall, payload) as SfnException
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, unwrappedCall, payload) as SfnException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, unwrappedCall, payload) as SfnException
        "ExecutionDoesNotExist" -> ExecutionDoesNotExistDeserializer().deserialize(context, unwrappedCall, payload) as SfnException
        else -> SfnException(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so every path, including the fallback,
    // carries the response and error details when thrown.
    setAseErrorMetadata(err, unwrappedResponse, errorDetails)
    throw err
}

private val STOPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("stopDate"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopExecutionResponse"))
    field(STOPDATE_DESCRIPTOR)
}

internal fun deserializeStopExecutionOperationBody(builder: StopExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // stopDate is decoded as epoch seconds. Other keys are skipped, and a null index
                // ends the loop.
                STOPDATE_DESCRIPTOR.index -> builder.stopDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class StopExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StopExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopExecutionResponse {
        if (!call.response.status.isSuccess()) throwStopExecutionError(context, call, payload ?: ByteArray(0))

        val builder = StopExecutionResponse.Builder()
        payload?.let { deserializeStopExecutionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
