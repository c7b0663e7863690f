/*
 * Decodes a CBOR map into a NotebookExecutionSummary. The descriptors below pair each expected key
 * with its serial kind, and OBJ_DESCRIPTOR groups them. The function walks the map's entries,
 * matches each key to a descriptor index, and writes the decoded value into a builder. The nested
 * NotebookS3Location entry is handed to the output-location deserializer, which reads from the
 * same stream.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.NotebookExecutionStatus
import aws.sdk.kotlin.services.emr.model.NotebookExecutionSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor's name string must match the CBOR map key exactly, or the entry is treated as
 * unknown and its value is skipped.
 */
private val EDITORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EditorId"))

private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))

private val EXECUTIONENGINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutionEngineId"))

private val NOTEBOOKEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookExecutionId"))

private val NOTEBOOKEXECUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookExecutionName"))

private val NOTEBOOKS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NotebookS3Location"))

private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartTime"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

/**
 * Every field must be registered here, because the index each when branch below compares against
 * comes from this registration.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NotebookExecutionSummary"))
    field(EDITORID_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(EXECUTIONENGINEID_DESCRIPTOR)
    field(NOTEBOOKEXECUTIONID_DESCRIPTOR)
    field(NOTEBOOKEXECUTIONNAME_DESCRIPTOR)
    field(NOTEBOOKS3LOCATION_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun deserializeNotebookExecutionSummaryDocument(deserializer: CborDeserializer): NotebookExecutionSummary {
    val builder = NotebookExecutionSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop. Keys are
        // accepted in any order, and an unknown key's value is skipped so the next key is read
        // from the right position.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EDITORID_DESCRIPTOR.index -> builder.editorId = deserializeString()
                // Both timestamps are read as epoch seconds, so a value of 90 becomes the Instant
                // 90 seconds after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONENGINEID_DESCRIPTOR.index -> builder.executionEngineId = deserializeString()
                NOTEBOOKEXECUTIONID_DESCRIPTOR.index -> builder.notebookExecutionId = deserializeString()
                NOTEBOOKEXECUTIONNAME_DESCRIPTOR.index -> builder.notebookExecutionName = deserializeString()
                // The same deserializer is passed down, so this call consumes the whole nested map
                // before the loop asks for the next key.
                NOTEBOOKS3LOCATION_DESCRIPTOR.index -> builder.notebookS3Location = deserializeNotebookS3LocationForOutputDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status arrives as a string and is mapped to the enum through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { NotebookExecutionStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
