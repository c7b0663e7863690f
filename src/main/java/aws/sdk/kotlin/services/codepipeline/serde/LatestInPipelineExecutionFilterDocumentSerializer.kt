/*
 * Encodes a LatestInPipelineExecutionFilter as a CBOR map with pipelineExecutionId and
 * startTimeRange entries.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.LatestInPipelineExecutionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val STARTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("startTimeRange"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LatestInPipelineExecutionFilter"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(STARTTIMERANGE_DESCRIPTOR)
}

internal fun serializeLatestInPipelineExecutionFilterDocument(serializer: Serializer, input: LatestInPipelineExecutionFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PIPELINEEXECUTIONID_DESCRIPTOR, input.pipelineExecutionId)
        // Both fields are written on every call with no null check; startTimeRange goes out as its
        // enum string value rather than an ordinal.
        field(STARTTIMERANGE_DESCRIPTOR, input.startTimeRange.value)
    }
}
