/*
 * Encodes a RetryStageExecutionRequest as a CBOR map for the HTTP request body. Four field
 * descriptors name the CBOR keys and the object descriptor groups them. The one function opens a
 * struct, writes each non-null property under its key, closes the struct and wraps the bytes as an
 * HttpBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))

private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))

private val RETRYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("retryMode"))

private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryStageExecutionRequest"))
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
    field(RETRYMODE_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
}

internal fun serializeRetryStageExecutionOperationBody(context: ExecutionContext, input: RetryStageExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property is left out of the map entirely, so an unset member produces no key
        // rather than a CBOR null.
        input.pipelineExecutionId?.let { field(PIPELINEEXECUTIONID_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        // The enum is written as its string value, matching the Enum kind on its descriptor, not
        // as an ordinal.
        input.retryMode?.let { field(RETRYMODE_DESCRIPTOR, it.value) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
