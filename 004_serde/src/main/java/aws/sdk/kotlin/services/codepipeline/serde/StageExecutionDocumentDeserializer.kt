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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StageExecution"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

/**
 * Fields may arrive in any order. The loop reads until findNextFieldIndex returns null at the end
 * of the map.
 */
fun deserializeStageExecutionDocument(deserializer: CborDeserializer): StageExecution {
    val builder = StageExecution.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys not declared in OBJ_DESCRIPTOR go to skipValue, so extra fields are passed over
            // rather than failing the parse.
            when (findNextFieldIndex()) {
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                // Enum values arrive as plain strings and are mapped through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = StageExecutionStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = ExecutionType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map is read, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
