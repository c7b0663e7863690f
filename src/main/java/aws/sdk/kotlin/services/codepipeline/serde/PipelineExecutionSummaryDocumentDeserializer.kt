/*
 * Decodes one PipelineExecutionSummary struct from a CBOR stream the caller has already opened,
 * accepting fields in any order. OBJ_DESCRIPTOR maps each key to a descriptor index. The when in
 * deserializePipelineExecutionSummaryDocument routes each index either to a scalar read or to
 * another document deserializer that continues on the same CborDeserializer. Strings, enums and
 * timestamps go straight into the builder, while nested structs and sourceRevisions elements are
 * built by helper functions. The builder is then finalized with correctErrors before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionMode
import aws.sdk.kotlin.services.codepipeline.model.ExecutionType
import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionStatus
import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionSummary
import aws.sdk.kotlin.services.codepipeline.model.SourceRevision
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
 * Enum-kind fields travel as CBOR strings and are turned into model values by each enum's
 * fromValue in the loop below.
 */
private val EXECUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("executionMode"))
private val EXECUTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("executionType"))
private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastUpdateTime"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val ROLLBACKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("rollbackMetadata"))
private val SOURCEREVISIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("sourceRevisions"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val STATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusSummary"))
private val STOPTRIGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("stopTrigger"))
private val TRIGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("trigger"))
/**
 * Adding each field here gives it the index matched in the loop, so a descriptor left out of this
 * list would never be routed to its branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineExecutionSummary"))
    field(EXECUTIONMODE_DESCRIPTOR)
    field(EXECUTIONTYPE_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(ROLLBACKMETADATA_DESCRIPTOR)
    field(SOURCEREVISIONS_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSSUMMARY_DESCRIPTOR)
    field(STOPTRIGGER_DESCRIPTOR)
    field(TRIGGER_DESCRIPTOR)
}

internal fun deserializePipelineExecutionSummaryDocument(deserializer: CborDeserializer): PipelineExecutionSummary {
    val builder = PipelineExecutionSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONMODE_DESCRIPTOR.index -> builder.executionMode = ExecutionMode.fromValue(deserializeString())
                EXECUTIONTYPE_DESCRIPTOR.index -> builder.executionType = ExecutionType.fromValue(deserializeString())
                // Timestamps are read as epoch seconds, so an encoded 90 becomes an instant ninety
                // seconds after the Unix epoch.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                // Nested structs are passed to their own document deserializers with the outer
                // deserializer, so they read the next value from the same stream position.
                ROLLBACKMETADATA_DESCRIPTOR.index -> builder.rollbackMetadata = deserializePipelineRollbackMetadataDocument(deserializer)
                // Elements are read until hasNextElement is false, so an empty CBOR array yields
                // an empty list rather than leaving sourceRevisions unset.
                SOURCEREVISIONS_DESCRIPTOR.index -> builder.sourceRevisions = deserializer.deserializeList(SOURCEREVISIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<SourceRevision>()
                    while (hasNextElement()) {
                        // A null element fails the whole summary with DeserializationException
                        // instead of being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'sourceRevisions'.")
                        col0.add(deserializeSourceRevisionDocument(deserializer))
                    }
                    col0
                }
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = PipelineExecutionStatus.fromValue(deserializeString())
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializeString()
                STOPTRIGGER_DESCRIPTOR.index -> builder.stopTrigger = deserializeStopExecutionTriggerDocument(deserializer)
                TRIGGER_DESCRIPTOR.index -> builder.trigger = deserializeExecutionTriggerDocument(deserializer)
                // null marks the end of the struct. Keys not registered in OBJ_DESCRIPTOR are
                // consumed by skipValue so later fields still decode.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on every decoded summary, including one with no fields present, before
    // build is called.
    return builder.correctErrors().build()
}
