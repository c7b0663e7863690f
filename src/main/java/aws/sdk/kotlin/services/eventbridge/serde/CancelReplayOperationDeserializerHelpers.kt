/*
 * Holds the two CancelReplay helpers. One decodes the success body's ReplayArn, State and
 * StateReason into a response builder. The other decodes an rpcv2Cbor error body and throws the
 * matching exception. The JvmName annotation sets the JVM class name for these top-level functions
 * to CancelReplayOperationDeserializerKt.
 */
@file:JvmName("CancelReplayOperationDeserializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CancelReplayResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ReplayState
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val REPLAYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReplayArn"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CancelReplayResponse"))
    field(REPLAYARN_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}

/**
 * This function always throws and never returns. Every exception it raises carries error metadata
 * set from the response.
 */
internal fun throwCancelReplayError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto the response and the call is copied with it. This way the
    // per-error deserializers and the metadata all see a response that carries the body.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an rpcv2Cbor error, a generic EventBridgeException
        // wrapping the cause is thrown. Its metadata is set with null error details.
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }
    // Map the modeled error code to its exception; anything else becomes a generic service exception
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, call, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, call, payload)
        "IllegalStatusException" -> IllegalStatusExceptionDeserializer().deserialize(context, call, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata from the parsed details is attached in every branch, including the generic
    // fallback. For example, a code of "ResourceNotFoundException" throws the exception built by
    // ResourceNotFoundExceptionDeserializer. An unmodeled code throws an EventBridgeException with
    // the body's message.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder in place and does not build. The operation deserializer runs
 * correctErrors and build afterwards.
 */
internal fun deserializeCancelReplayOperationBody(builder: CancelReplayResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Read fields until the struct ends; unknown fields are skipped
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            REPLAYARN_DESCRIPTOR.index -> builder.replayArn = iterator.deserializeString()
            // State arrives as a CBOR string and is turned into a ReplayState through fromValue.
            STATE_DESCRIPTOR.index -> builder.state = iterator.deserializeString().let { ReplayState.fromValue(it) }
            STATEREASON_DESCRIPTOR.index -> builder.stateReason = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}
