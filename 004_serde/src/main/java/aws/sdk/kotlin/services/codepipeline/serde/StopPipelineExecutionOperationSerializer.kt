package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StopPipelineExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The CborSerialName strings are the wire keys; renaming a Kotlin property leaves the encoded key
 * unchanged.
 */
private val ABANDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("abandon"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopPipelineExecutionRequest"))
    field(ABANDON_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
}

internal fun serializeStopPipelineExecutionOperationBody(context: ExecutionContext, input: StopPipelineExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null, so an unset abandon is left out of the map
        // rather than sent as false.
        input.abandon?.let { field(ABANDON_DESCRIPTOR, it) }
        input.pipelineExecutionId?.let { field(PIPELINEEXECUTIONID_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
    }
    // The body is taken only after the struct block has closed, so every field is already written.
    return serializer.toHttpBody()
}
