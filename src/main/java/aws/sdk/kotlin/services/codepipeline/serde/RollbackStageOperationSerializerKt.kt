/*
 * Encodes a RollbackStageRequest as a CBOR map for the RollbackStage request body, writing
 * pipelineName, stageName and targetPipelineExecutionId under their own keys. A new serializer is
 * created on each call and is turned into an HttpBody only after the struct is closed.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RollbackStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))

private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))

private val TARGETPIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("targetPipelineExecutionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RollbackStageRequest"))
    field(PIPELINENAME_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
    field(TARGETPIPELINEEXECUTIONID_DESCRIPTOR)
}

internal fun serializeRollbackStageOperationBody(context: ExecutionContext, input: RollbackStageRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each property is written only when it is non-null. With all three unset, the body is
        // still an empty CBOR map, since beginStruct and endStruct always run.
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        input.targetPipelineExecutionId?.let { field(TARGETPIPELINEEXECUTIONID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
