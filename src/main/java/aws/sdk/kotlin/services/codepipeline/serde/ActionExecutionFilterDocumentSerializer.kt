/*
 * Writes an ActionExecutionFilter as a struct through the given Serializer, with each field keyed
 * by its CborSerialName. Only non-null properties are written, so an empty filter gives an empty
 * struct, and the nested filter is handed to serializeLatestInPipelineExecutionFilterDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val LATESTINPIPELINEEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("latestInPipelineExecution"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
/**
 * Declares both fields under the struct's wire name; the serializer matches each written field to
 * one of these descriptors.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionExecutionFilter"))
    field(LATESTINPIPELINEEXECUTION_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
}

internal fun serializeActionExecutionFilterDocument(serializer: Serializer, input: ActionExecutionFilter) {
    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The write order is the order of these calls, not the order in which the descriptors were
    // declared, so pipelineExecutionId comes first.
    input.pipelineExecutionId?.let { structSerializer.field(PIPELINEEXECUTIONID_DESCRIPTOR, it) }
    input.latestInPipelineExecution?.let { structSerializer.field(LATESTINPIPELINEEXECUTION_DESCRIPTOR, it, ::serializeLatestInPipelineExecutionFilterDocument) }
    structSerializer.endStruct()
}
