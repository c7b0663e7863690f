/*
 * Reads one NotebookExecution structure from a CBOR stream and returns it as a NotebookExecution.
 * Each field descriptor pairs a CBOR key with a serial kind, and all of them are registered on
 * OBJ_DESCRIPTOR so the struct reader can map incoming keys to descriptor indices. The reader loop
 * switches on those indices and fills a NotebookExecution.Builder one field at a time. Nested
 * structs, the string map and the tag list are handed to helpers that read from the same
 * deserializer, and when the struct ends the builder is finished and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.NotebookExecution
import aws.sdk.kotlin.services.emr.model.NotebookExecutionStatus
import aws.sdk.kotlin.services.emr.model.OutputNotebookFormat
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A payload key is tied to a field only through its serial name here, so a key that matches no
 * registered name reaches the skip branch and leaves the field unset.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val EDITORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EditorId"))
/**
 * Timestamp kind; the reader below decodes this value, like StartTime, as epoch seconds.
 */
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))
private val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("EnvironmentVariables"))
/**
 * Struct-kind fields are not read through the struct reader but by separate document functions
 * that consume the nested value from the shared deserializer.
 */
private val EXECUTIONENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExecutionEngine"))
private val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastStateChangeReason"))
private val NOTEBOOKEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookExecutionId"))
private val NOTEBOOKEXECUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookExecutionName"))
private val NOTEBOOKINSTANCESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookInstanceSecurityGroupId"))
private val NOTEBOOKPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotebookParams"))
private val NOTEBOOKS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NotebookS3Location"))
private val OUTPUTNOTEBOOKFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OutputNotebookFormat"))
private val OUTPUTNOTEBOOKS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputNotebookS3Location"))
private val OUTPUTNOTEBOOKURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OutputNotebookURI"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartTime"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * Registering a field here is what lets the struct reader report its descriptor's index; a
 * descriptor left out of this list could never match a branch of the reader loop.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NotebookExecution"))
    field(ARN_DESCRIPTOR)
    field(EDITORID_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(ENVIRONMENTVARIABLES_DESCRIPTOR)
    field(EXECUTIONENGINE_DESCRIPTOR)
    field(LASTSTATECHANGEREASON_DESCRIPTOR)
    field(NOTEBOOKEXECUTIONID_DESCRIPTOR)
    field(NOTEBOOKEXECUTIONNAME_DESCRIPTOR)
    field(NOTEBOOKINSTANCESECURITYGROUPID_DESCRIPTOR)
    field(NOTEBOOKPARAMS_DESCRIPTOR)
    field(NOTEBOOKS3LOCATION_DESCRIPTOR)
    field(OUTPUTNOTEBOOKFORMAT_DESCRIPTOR)
    field(OUTPUTNOTEBOOKS3LOCATION_DESCRIPTOR)
    field(OUTPUTNOTEBOOKURI_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

fun deserializeNotebookExecutionDocument(deserializer: CborDeserializer): NotebookExecution {
    val builder = NotebookExecution.Builder()
    // fields0 walks the keys of this one struct, while nested maps, lists and structs are read
    // through deserializer, which shares the same stream position.
    val fields0 = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Fields may arrive in any order and any may be absent; the loop exits only when the reader
    // reports no further field.
    loop@while (true) {
        when (fields0.findNextFieldIndex()) {
            ARN_DESCRIPTOR.index -> builder.arn = fields0.deserializeString()
            EDITORID_DESCRIPTOR.index -> builder.editorId = fields0.deserializeString()
            // Epoch seconds may carry a fraction, so an encoded 90.5 becomes an instant 90.5
            // seconds after the epoch.
            ENDTIME_DESCRIPTOR.index -> builder.endTime = fields0.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            ENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.environmentVariables = deserializer.deserializeMap(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                val map0 = mutableMapOf<String, String>()
                while (hasNextEntry()) {
                    val key0 = key()
                    // A key whose value is null aborts the whole read with an exception. An empty
                    // map still yields an empty map rather than leaving the field unset.
                    if (!nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'EnvironmentVariables'.")
                    }
                    val v0 = deserializeString()
                    // A repeated key overwrites the earlier entry, so the last value seen for that
                    // key is kept.
                    map0[key0] = v0
                }
                map0
            }
            // Decodes the nested engine struct in place; it must consume exactly that value so the
            // next findNextFieldIndex starts at the following key.
            EXECUTIONENGINE_DESCRIPTOR.index -> builder.executionEngine = deserializeExecutionEngineConfigDocument(deserializer)
            LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = fields0.deserializeString()
            NOTEBOOKEXECUTIONID_DESCRIPTOR.index -> builder.notebookExecutionId = fields0.deserializeString()
            NOTEBOOKEXECUTIONNAME_DESCRIPTOR.index -> builder.notebookExecutionName = fields0.deserializeString()
            NOTEBOOKINSTANCESECURITYGROUPID_DESCRIPTOR.index -> builder.notebookInstanceSecurityGroupId = fields0.deserializeString()
            NOTEBOOKPARAMS_DESCRIPTOR.index -> builder.notebookParams = fields0.deserializeString()
            NOTEBOOKS3LOCATION_DESCRIPTOR.index -> builder.notebookS3Location = deserializeNotebookS3LocationForOutputDocument(deserializer)
            // The raw string is turned into the enum through fromValue, as the Status field also
            // is.
            OUTPUTNOTEBOOKFORMAT_DESCRIPTOR.index -> builder.outputNotebookFormat = OutputNotebookFormat.fromValue(fields0.deserializeString())
            OUTPUTNOTEBOOKS3LOCATION_DESCRIPTOR.index -> builder.outputNotebookS3Location = deserializeOutputNotebookS3LocationForOutputDocument(deserializer)
            OUTPUTNOTEBOOKURI_DESCRIPTOR.index -> builder.outputNotebookUri = fields0.deserializeString()
            STARTTIME_DESCRIPTOR.index -> builder.startTime = fields0.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            STATUS_DESCRIPTOR.index -> builder.status = NotebookExecutionStatus.fromValue(fields0.deserializeString())
            TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                val col0 = mutableListOf<Tag>()
                while (hasNextElement()) {
                    // A null element in Tags is rejected with an exception instead of being
                    // dropped from the list.
                    if (!nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                    }
                    // Each element is a full Tag struct, decoded by its own reader on the shared
                    // deserializer.
                    val el0 = deserializeTagDocument(deserializer)
                    col0.add(el0)
                }
                col0
            }
            // A null index marks the end of the struct. Keys with an unrecognised index are
            // skipped so that reading continues past them.
            null -> break@loop
            else -> fields0.skipValue()
        }
    }
    // This runs only after every field has been read and before build, so it sees the complete set
    // of assigned values.
    builder.correctErrors()
    return builder.build()
}
