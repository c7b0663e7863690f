/*
 * Decodes the CBOR replies of the DescribeReplay operation. Each field descriptor pairs a response
 * member with its CBOR key and kind, and OBJ_DESCRIPTOR groups them so the deserializer can map a
 * key it reads back to a descriptor. deserializeDescribeReplayOperationBody fills a
 * DescribeReplayResponse.Builder from a success body. throwDescribeReplayError turns an error body
 * into an exception and throws it. Both functions work on payload bytes that have already been
 * read from the call.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeReplayResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Destination"))

private val EVENTENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventEndTime"))

private val EVENTLASTREPLAYEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventLastReplayedTime"))

private val EVENTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceArn"))

private val EVENTSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventStartTime"))

private val REPLAYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReplayArn"))

private val REPLAYENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReplayEndTime"))

private val REPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReplayName"))

private val REPLAYSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReplayStartTime"))

/**
 * State is declared with the enum kind but is read as a string and then converted with
 * ReplayState.fromValue.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

/**
 * findNextFieldIndex can only match the keys of the descriptors registered here, and any other key
 * in the body falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeReplayResponse"))
    field(DESCRIPTION_DESCRIPTOR)
    field(DESTINATION_DESCRIPTOR)
    field(EVENTENDTIME_DESCRIPTOR)
    field(EVENTLASTREPLAYEDTIME_DESCRIPTOR)
    field(EVENTSOURCEARN_DESCRIPTOR)
    field(EVENTSTARTTIME_DESCRIPTOR)
    field(REPLAYARN_DESCRIPTOR)
    field(REPLAYENDTIME_DESCRIPTOR)
    field(REPLAYNAME_DESCRIPTOR)
    field(REPLAYSTARTTIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}

/**
 * Returns Nothing because every path through the function ends in a throw.
 */
internal fun throwDescribeReplayError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read off the response, so it is reattached to copies of the
    // response and call. The error deserializers and the metadata read from these copies.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body is not valid rpcv2Cbor error data, a generic EventBridgeException is thrown with
    // the parse failure as its cause. Its metadata comes from the response alone, because there
    // are no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these two codes get their own exception type. Any other code becomes a plain
    // EventBridgeException carrying the server's message.
    val parsed = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and generic exceptions carry
    // the same response and error details.
    setAseErrorMetadata(parsed, wrappedResponse, errorDetails)

    throw parsed
}

internal fun deserializeDescribeReplayOperationBody(builder: DescribeReplayResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the struct. Unknown keys
        // are skipped with skipValue, so extra members do not break decoding. A key that appears
        // twice overwrites the earlier value on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Destination is a nested struct, decoded by a helper that reads from the same
                // deserializer.
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeReplayDestinationDocument(deserializer)
                // Every timestamp in this body is read as epoch seconds. For example, a value of
                // 90 becomes the instant 90 seconds after the Unix epoch.
                EVENTENDTIME_DESCRIPTOR.index -> builder.eventEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVENTLASTREPLAYEDTIME_DESCRIPTOR.index -> builder.eventLastReplayedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVENTSOURCEARN_DESCRIPTOR.index -> builder.eventSourceArn = deserializeString()
                EVENTSTARTTIME_DESCRIPTOR.index -> builder.eventStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPLAYARN_DESCRIPTOR.index -> builder.replayArn = deserializeString()
                REPLAYENDTIME_DESCRIPTOR.index -> builder.replayEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPLAYNAME_DESCRIPTOR.index -> builder.replayName = deserializeString()
                REPLAYSTARTTIME_DESCRIPTOR.index -> builder.replayStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = ReplayState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
