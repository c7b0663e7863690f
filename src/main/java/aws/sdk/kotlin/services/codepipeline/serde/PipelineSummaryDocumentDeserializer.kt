/*
 * Reads a CBOR PipelineSummary structure from a deserializer supplied by the caller into a
 * builder. Six field descriptors, registered in the object descriptor, supply the indices the read
 * loop matches on. The two enum fields are read as strings and converted with fromValue, the
 * timestamps are read as epoch seconds, and version is read as an integer.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionMode
import aws.sdk.kotlin.services.codepipeline.model.PipelineSummary
import aws.sdk.kotlin.services.codepipeline.model.PipelineType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePipelineSummaryDocument(deserializer: CborDeserializer): PipelineSummary = PipelineSummary {
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each turn handles one key in whatever order the encoder wrote it. Absent fields stay
            // unset, and unknown keys are skipped until null marks the end of the map.
            when (findNextFieldIndex()) {
                CREATED_DESCRIPTOR.index -> created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum arrives as its string value, and that string is handed to
                // ExecutionMode.fromValue rather than matched here.
                EXECUTIONMODE_DESCRIPTOR.index -> executionMode = ExecutionMode.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> name = deserializeString()
                PIPELINETYPE_DESCRIPTOR.index -> pipelineType = PipelineType.fromValue(deserializeString())
                UPDATED_DESCRIPTOR.index -> updated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // version is read as an Int, matching the Integer serial kind given in its
                // descriptor below.
                VERSION_DESCRIPTOR.index -> version = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only once the loop has ended, after every field present in the map has been
    // set.
    correctErrors()
}

private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))
private val EXECUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("executionMode"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val PIPELINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("pipelineType"))
private val UPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("updated"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("version"))

// Declared after the field descriptors so they are initialized first.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PipelineSummary"))
    field(CREATED_DESCRIPTOR)
    field(EXECUTIONMODE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PIPELINETYPE_DESCRIPTOR)
    field(UPDATED_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}
