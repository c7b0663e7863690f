/*
 * Reads a DatabaseSnapshotInfo struct from CBOR, sending each field key to the matching typed
 * read. Plain strings go straight onto the builder. The RequestedBy and Status enums are read as
 * strings and mapped through fromValue, and the timestamp is read as epoch seconds.
 * FailureDescription is handed to its own document deserializer on the same stream. The loop ends
 * when findNextFieldIndex returns null, and then correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseSnapshotInfo
import aws.sdk.kotlin.services.firehose.model.SnapshotRequestedBy
import aws.sdk.kotlin.services.firehose.model.SnapshotStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val FAILUREDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FailureDescription"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))

private val REQUESTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("RequestTimestamp"))

private val REQUESTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RequestedBy"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val TABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Table"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseSnapshotInfo"))
    field(FAILUREDESCRIPTION_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(REQUESTTIMESTAMP_DESCRIPTOR)
    field(REQUESTEDBY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TABLE_DESCRIPTOR)
}

public fun deserializeDatabaseSnapshotInfoDocument(deserializer: CborDeserializer): DatabaseSnapshotInfo {
    val builder = DatabaseSnapshotInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys fall to skipValue and are ignored rather than failing the read.
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it consumes the whole
                // FailureDescription value and leaves the stream at the next key of this struct.
                FAILUREDESCRIPTION_DESCRIPTOR.index -> builder.failureDescription = deserializeFailureDescriptionDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // With EPOCH_SECONDS, a wire value of 90 becomes the instant 90 seconds after the
                // Unix epoch.
                REQUESTTIMESTAMP_DESCRIPTOR.index -> builder.requestTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REQUESTEDBY_DESCRIPTOR.index -> builder.requestedBy = deserializeString().let { SnapshotRequestedBy.fromValue(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { SnapshotStatus.fromValue(it) }
                TABLE_DESCRIPTOR.index -> builder.table = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
