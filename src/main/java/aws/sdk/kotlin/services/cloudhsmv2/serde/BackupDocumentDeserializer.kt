/*
 * Reads a Backup from a CBOR map by matching each key against the field descriptors registered in
 * OBJ_DESCRIPTOR and storing the decoded value in a Backup.Builder. deserializeStruct drives a
 * loop: findNextFieldIndex gives the index of the next key, null when the map ends, and an index
 * no branch matches is consumed with skipValue. TagList elements are handed to
 * deserializeTagDocument on the same deserializer, so both read from one shared stream position.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.Backup
import aws.sdk.kotlin.services.cloudhsmv2.model.BackupState
import aws.sdk.kotlin.services.cloudhsmv2.model.ClusterMode
import aws.sdk.kotlin.services.cloudhsmv2.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a CBOR key with the kind of value expected there; the index compared in
 * the when below is the one the descriptor gets when registered in OBJ_DESCRIPTOR.
 */
private val BACKUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BackupArn"))
private val BACKUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BackupId"))
/**
 * Declared as Enum but read on the wire as a string, which the loop then passes to
 * BackupState.fromValue.
 */
private val BACKUPSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BackupState"))
private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val COPYTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CopyTimestamp"))
private val CREATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreateTimestamp"))
private val DELETETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("DeleteTimestamp"))
private val HSMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HsmType"))
private val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Mode"))
private val NEVEREXPIRES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("NeverExpires"))
private val SOURCEBACKUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceBackup"))
private val SOURCECLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceCluster"))
private val SOURCEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceRegion"))
private val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagList"))

/**
 * A field missing from this builder would never have its index matched, so its key would fall into
 * the skip branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Backup"))
    field(BACKUPARN_DESCRIPTOR)
    field(BACKUPID_DESCRIPTOR)
    field(BACKUPSTATE_DESCRIPTOR)
    field(CLUSTERID_DESCRIPTOR)
    field(COPYTIMESTAMP_DESCRIPTOR)
    field(CREATETIMESTAMP_DESCRIPTOR)
    field(DELETETIMESTAMP_DESCRIPTOR)
    field(HSMTYPE_DESCRIPTOR)
    field(MODE_DESCRIPTOR)
    field(NEVEREXPIRES_DESCRIPTOR)
    field(SOURCEBACKUP_DESCRIPTOR)
    field(SOURCECLUSTER_DESCRIPTOR)
    field(SOURCEREGION_DESCRIPTOR)
    field(TAGLIST_DESCRIPTOR)
}

internal fun deserializeBackupDocument(deserializer: CborDeserializer): Backup {
    val builder = Backup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order; each is dispatched by descriptor index rather than by
            // position in the map.
            when (findNextFieldIndex()) {
                BACKUPARN_DESCRIPTOR.index -> builder.backupArn = deserializeString()
                BACKUPID_DESCRIPTOR.index -> builder.backupId = deserializeString()
                // The raw string is decoded first, then mapped to the enum, so the stream has
                // already advanced past the value before conversion.
                BACKUPSTATE_DESCRIPTOR.index -> builder.backupState = BackupState.fromValue(deserializeString())
                CLUSTERID_DESCRIPTOR.index -> builder.clusterId = deserializeString()
                // All three timestamps are read as seconds since the Unix epoch; a payload in
                // another format would not decode through this call.
                COPYTIMESTAMP_DESCRIPTOR.index -> builder.copyTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATETIMESTAMP_DESCRIPTOR.index -> builder.createTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETETIMESTAMP_DESCRIPTOR.index -> builder.deleteTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                HSMTYPE_DESCRIPTOR.index -> builder.hsmType = deserializeString()
                MODE_DESCRIPTOR.index -> builder.mode = ClusterMode.fromValue(deserializeString())
                NEVEREXPIRES_DESCRIPTOR.index -> builder.neverExpires = deserializeBoolean()
                SOURCEBACKUP_DESCRIPTOR.index -> builder.sourceBackup = deserializeString()
                SOURCECLUSTER_DESCRIPTOR.index -> builder.sourceCluster = deserializeString()
                SOURCEREGION_DESCRIPTOR.index -> builder.sourceRegion = deserializeString()
                // A fresh list is built on every occurrence of the key, so a repeated TagList
                // replaces the earlier one instead of appending.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Null elements are rejected with an exception instead of being dropped,
                        // so one null tag fails the whole Backup.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TagList'.")
                        val el0 = deserializeTagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Null means the map has no more entries, ending the loop and the struct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields never present in the payload keep their builder values; correctErrors receives the
    // builder before build is called.
    return builder.correctErrors().build()
}
