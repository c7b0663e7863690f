/*
 * Encodes a GetPipelineExecutionRequest as a CBOR map and wraps the bytes as an HTTP body. The
 * descriptors below give the struct's name and its two keys, pipelineExecutionId and pipelineName.
 * serializeStruct writes each field under its descriptor's name.
 */
@file:JvmName("GetPipelineExecutionOperationSerializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetPipelineExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))

private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPipelineExecutionRequest"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
}

internal fun serializeGetPipelineExecutionOperationBody(context: ExecutionContext, input: GetPipelineExecutionRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out, not written as null. With only pipelineName set, the map holds
        // a single entry.
        input.pipelineExecutionId?.let { field(PIPELINEEXECUTIONID_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
    }

    // The map is complete once serializeStruct returns, so the bytes are taken only after it.
    return serializer.toHttpBody()
}
