/*
 * Reads a StageExecution from a CBOR struct by looping over the keys the deserializer reports and
 * mapping each known descriptor index to a builder property. The status and type members arrive as
 * strings and are converted with fromValue. Keys that match no descriptor are skipped, so extra
 * fields do not stop parsing, and the builder is corrected and built once the struct ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionType
import aws.sdk.kotlin.services.codepipeline.model.StageExecution
import aws.sdk.kotlin.services.codepipeline.model.StageExecutionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("StageExecution"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeStageExecutionDocument(deserializer: CborDeserializer): StageExecution {
    val builder = StageExecution.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns a known descriptor's index, null once no keys remain, or
            // some other value for a key that matches no descriptor.
            when (findNextFieldIndex()) {
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = StageExecutionStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = ExecutionType.fromValue(deserializeString())
                // Null means the struct is exhausted, so the labelled break leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
