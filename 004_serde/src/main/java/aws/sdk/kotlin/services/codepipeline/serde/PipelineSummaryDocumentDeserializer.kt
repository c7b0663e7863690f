package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionMode
import aws.sdk.kotlin.services.codepipeline.model.PipelineSummary
import aws.sdk.kotlin.services.codepipeline.model.PipelineType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializePipelineSummaryDocument(deserializer: CborDeserializer): PipelineSummary {
    val builder = PipelineSummary.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads map entries until findNextFieldIndex returns null at the end of the struct. Keys
        // with no registered descriptor go to skipValue, so unrecognised fields are consumed
        // rather than left in the stream.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // created and updated are read as epoch seconds, and both must use the same format
                // the matching serializer writes.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONMODE_DESCRIPTOR.index -> builder.executionMode = ExecutionMode.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PIPELINETYPE_DESCRIPTOR.index -> builder.pipelineType = PipelineType.fromValue(deserializeString())
                UPDATED_DESCRIPTOR.index -> builder.updated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        builder.build()
    }
}

private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))

private val EXECUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("executionMode"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val PIPELINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("pipelineType"))

private val UPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("updated"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("version"))

/**
 * Each descriptor matched in the when above must be registered here, or its key will not map to
 * that index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineSummary"))
    field(CREATED_DESCRIPTOR)
    field(EXECUTIONMODE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PIPELINETYPE_DESCRIPTOR)
    field(UPDATED_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}
