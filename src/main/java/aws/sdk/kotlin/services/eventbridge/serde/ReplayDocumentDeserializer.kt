/*
 * Reads one Replay of a ListReplays reply from its CBOR map; timestamps are epoch seconds.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Replay
import aws.sdk.kotlin.services.eventbridge.model.ReplayState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Timestamp-kind descriptors like this one are decoded below as epoch seconds, so a value of 60
 * becomes an Instant one minute after the Unix epoch.
 */
private val EVENTENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventEndTime"))
private val EVENTLASTREPLAYEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventLastReplayedTime"))
private val EVENTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceArn"))
private val EVENTSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventStartTime"))
private val REPLAYENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReplayEndTime"))
private val REPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReplayName"))
private val REPLAYSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReplayStartTime"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))
/**
 * findNextFieldIndex matches each incoming CBOR key against these nine descriptors and returns the
 * matching descriptor's index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Replay"))
    field(EVENTENDTIME_DESCRIPTOR)
    field(EVENTLASTREPLAYEDTIME_DESCRIPTOR)
    field(EVENTSOURCEARN_DESCRIPTOR)
    field(EVENTSTARTTIME_DESCRIPTOR)
    field(REPLAYENDTIME_DESCRIPTOR)
    field(REPLAYNAME_DESCRIPTOR)
    field(REPLAYSTARTTIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}

/**
 * Reads one Replay struct from the deserializer's current position; fields absent from the map
 * stay unset on the builder.
 */
internal fun deserializeReplayDocument(deserializer: CborDeserializer): Replay {
    val builder = Replay.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order the map gives them, and null from findNextFieldIndex
        // ends the loop once the map is used up. Each branch assigns the builder field directly,
        // so a repeated key leaves the last value read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EVENTENDTIME_DESCRIPTOR.index -> builder.eventEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVENTLASTREPLAYEDTIME_DESCRIPTOR.index -> builder.eventLastReplayedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVENTSOURCEARN_DESCRIPTOR.index -> builder.eventSourceArn = deserializeString()
                EVENTSTARTTIME_DESCRIPTOR.index -> builder.eventStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPLAYENDTIME_DESCRIPTOR.index -> builder.replayEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPLAYNAME_DESCRIPTOR.index -> builder.replayName = deserializeString()
                REPLAYSTARTTIME_DESCRIPTOR.index -> builder.replayStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // State comes off the wire as a plain string and is turned into a ReplayState
                // through fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ReplayState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                // Any other key is skipped with skipValue, so extra fields in the reply do not
                // stop the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map has been read, so it sees every field the loop set.
    builder.correctErrors()
    return builder.build()
}
