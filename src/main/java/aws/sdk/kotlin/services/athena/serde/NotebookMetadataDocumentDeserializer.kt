/*
 * Reads a NotebookMetadata from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.NotebookMetadata
import aws.sdk.kotlin.services.athena.model.NotebookType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Both time fields are declared with the Timestamp kind. The format they are read in is chosen at
 * the read sites below, not here.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookId"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NotebookMetadata"))
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NOTEBOOKID_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

/**
 * Reads from the caller's deserializer at its current position, so it can read a map nested in a
 * larger response. Members whose keys are absent stay null.
 */
internal fun deserializeNotebookMetadataDocument(deserializer: CborDeserializer): NotebookMetadata {
    val builder = NotebookMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so 90 becomes the Instant 90 seconds after
                // the Unix epoch. Both time fields use this format, and changing only one would
                // make them disagree.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NOTEBOOKID_DESCRIPTOR.index -> builder.notebookId = deserializeString()
                // The type travels as a string and is mapped by NotebookType.fromValue, so the
                // enum's wire strings, not its Kotlin names, are what must match.
                TYPE_DESCRIPTOR.index -> builder.type = NotebookType.fromValue(deserializeString())
                WORKGROUP_DESCRIPTOR.index -> builder.workGroup = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map is read, so it sees every member that was set, including ones
    // from keys late in the map.
    builder.correctErrors()
    return builder.build()
}
