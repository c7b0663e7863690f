/*
 * Reads a CBOR-encoded Archive structure into its model object. The private descriptors give each
 * wire key a serial kind, and OBJ_DESCRIPTOR registers them for key lookup.
 * deserializeArchiveDocument loops over the struct, routes each known field into an
 * Archive.Builder, and skips unknown keys. It finishes with correctErrors and then build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Archive
import aws.sdk.kotlin.services.eventbridge.model.ArchiveState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARCHIVENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveName"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

/**
 * EventCount and SizeBytes are declared as Long kinds and read with deserializeLong, while
 * RetentionDays is an Integer read with deserializeInt.
 */
private val EVENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("EventCount"))

private val EVENTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceArn"))

private val RETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetentionDays"))

private val SIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("SizeBytes"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

/**
 * The descriptors registered here are the only keys findNextFieldIndex can map to a branch in the
 * loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Archive"))
    field(ARCHIVENAME_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(EVENTCOUNT_DESCRIPTOR)
    field(EVENTSOURCEARN_DESCRIPTOR)
    field(RETENTIONDAYS_DESCRIPTOR)
    field(SIZEBYTES_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}

public fun deserializeArchiveDocument(deserializer: CborDeserializer): Archive {
    val builder = Archive.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop exits only when findNextFieldIndex returns null at the end of the struct. A
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ARCHIVENAME_DESCRIPTOR.index -> builder.archiveName = deserializeString()
                // CreationTime is decoded from epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EVENTCOUNT_DESCRIPTOR.index -> builder.eventCount = deserializeLong()
                EVENTSOURCEARN_DESCRIPTOR.index -> builder.eventSourceArn = deserializeString()
                RETENTIONDAYS_DESCRIPTOR.index -> builder.retentionDays = deserializeInt()
                SIZEBYTES_DESCRIPTOR.index -> builder.sizeBytes = deserializeLong()
                // State arrives as a string and is mapped to ArchiveState through fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ArchiveState.fromValue(deserializeString())
                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop ends, so it sees every field read from the input
    // before build produces the Archive.
    builder.correctErrors()
    return builder.build()
}
