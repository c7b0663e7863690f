/*
 * Encodes a RuleExecutionFilter as a structure named RuleExecutionFilter with two optional
 * members. Only members that are set are written, and the nested filter is handed to its own
 * serializer.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LATESTINPIPELINEEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("latestInPipelineExecution"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleExecutionFilter"))
    field(LATESTINPIPELINEEXECUTION_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
}

fun serializeRuleExecutionFilterDocument(serializer: Serializer, input: RuleExecutionFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely; a filter with only pipelineExecutionId set produces
        // a structure with that one field.
        input.pipelineExecutionId?.let { field(PIPELINEEXECUTIONID_DESCRIPTOR, it) }
        // The nested structure is written by serializeLatestInPipelineExecutionFilterDocument
        // under this field's descriptor.
        input.latestInPipelineExecution?.let { field(LATESTINPIPELINEEXECUTION_DESCRIPTOR, it, ::serializeLatestInPipelineExecutionFilterDocument) }
    }
}
