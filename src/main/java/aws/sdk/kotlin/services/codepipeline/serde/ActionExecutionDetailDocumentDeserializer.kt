/*
 * Reads one ActionExecutionDetail from a CBOR map by walking its keys and copying each known field
 * into a builder. OBJ_DESCRIPTOR tells the deserializer which keys it recognises, and the loop
 * matches the index it reports against each field descriptor. Nested input and output maps are
 * read by their own document readers on the same deserializer, and the loop then continues after
 * them.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionDetail
import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ACTIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionExecutionId"))
private val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionName"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("input"))
private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastUpdateTime"))
private val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("output"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val PIPELINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("pipelineVersion"))
private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))
/**
 * This field is declared as Enum kind, but the loop reads it as a plain string and maps it through
 * ActionExecutionStatus.fromValue.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("updatedBy"))

/**
 * A key can only be matched once its descriptor is registered here; otherwise its value falls to
 * skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionExecutionDetail"))
    field(ACTIONEXECUTIONID_DESCRIPTOR)
    field(ACTIONNAME_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(OUTPUT_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(PIPELINEVERSION_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(UPDATEDBY_DESCRIPTOR)
}

fun deserializeActionExecutionDetailDocument(deserializer: CborDeserializer): ActionExecutionDetail {
    val builder = ActionExecutionDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A known key yields its descriptor's index, and the end of the map yields null. Any
            // other key goes to else, where skipValue consumes its value so the next read starts
            // at a key. If a key repeats, the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                ACTIONEXECUTIONID_DESCRIPTOR.index -> builder.actionExecutionId = deserializeString()
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeActionExecutionInputDocument(deserializer)
                // EPOCH_SECONDS means a value of 90 is read as 90 seconds after the Unix epoch.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeActionExecutionOutputDocument(deserializer)
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                PIPELINEVERSION_DESCRIPTOR.index -> builder.pipelineVersion = deserializeInt()
                STAGENAME_DESCRIPTOR.index -> builder.stageName = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = ActionExecutionStatus.fromValue(deserializeString())
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // Keys that are absent leave their builder properties untouched, so an empty map
                // sets nothing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs once, after all keys have been read, so it sees the builder's final state before
    // build().
    builder.correctErrors()
    return builder.build()
}
