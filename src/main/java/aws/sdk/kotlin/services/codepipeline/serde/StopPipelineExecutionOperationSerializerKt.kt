/*
 * Encodes a StopPipelineExecutionRequest as a CBOR map for the request body, using one field
 * descriptor per request member, each keyed by its serial name. The object descriptor groups the
 * four fields and is what serializeStruct works against.
 */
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
        // Null members are left out of the map entirely rather than written as null; for example,
        // with only pipelineName and reason set, the map has two entries.
        input.abandon?.let { field(ABANDON_DESCRIPTOR, it) }
        input.pipelineExecutionId?.let { field(PIPELINEEXECUTIONID_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
    }
    // Wraps the finished encoded bytes as the HTTP body.
    return serializer.toHttpBody()
}
