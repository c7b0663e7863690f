/*
 * Handles both ways of reading a StartReplay reply. throwStartReplayError turns a failed call into
 * a typed exception, and deserializeStartReplayOperationBody fills a StartReplayResponse builder
 * from a CBOR body. The field descriptors fix the CBOR names and kinds of the four response
 * members. OBJ_DESCRIPTOR groups them so the read loop can match keys to descriptor indexes.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.ReplayState
import aws.sdk.kotlin.services.eventbridge.model.StartReplayResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val REPLAYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReplayArn"))

private val REPLAYSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReplayStartTime"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartReplayResponse"))
    field(REPLAYARN_DESCRIPTOR)
    field(REPLAYSTARTTIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}

/**
 * Return type Nothing: every path ends in a throw, either a parse failure or the exception chosen
 * by error code.
 */
internal fun throwStartReplayError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The call is copied with the rebuilt response so the per-error deserializers get it along
    // with the payload.
    val wrapped = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer
            .deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be read as an rpcv2Cbor error, a generic EventBridgeException wraps
        // the cause and takes metadata from the response alone, with null error details.
        val msg = "Failed to parse response as 'rpcv2Cbor' error"
        throw EventBridgeException(msg, ex).apply { setAseErrorMetadata(wrapped.response, null) }
    }

    // The error code picks a modeled exception deserializer. Any code not listed here falls back
    // to a plain EventBridgeException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrapped, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrapped, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrapped, payload)
        "InvalidEventPatternException" -> InvalidEventPatternExceptionDeserializer().deserialize(context, wrapped, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrapped, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, just before it is thrown.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeStartReplayOperationBody(builder: StartReplayResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REPLAYARN_DESCRIPTOR.index -> builder.replayArn = deserializeString()
                // ReplayStartTime is read as epoch seconds. State arrives as a string and is
                // mapped through ReplayState.fromValue.
                REPLAYSTARTTIME_DESCRIPTOR.index -> builder.replayStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = ReplayState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
