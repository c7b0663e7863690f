/*
 * Builds the request for UpdateTaskExecution. The operation serializer fixes the method, path and
 * content type. serializeUpdateTaskExecutionOperationBody writes the request fields as one CBOR
 * struct, and that struct becomes the body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateTaskExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateTaskExecutionOperationSerializer : HttpSerializer.NonStreaming<UpdateTaskExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTaskExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this path; the body carries only the request fields.
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateTaskExecution"
        builder.body = serializeUpdateTaskExecutionOperationBody(context, input)
        // setMissing keeps a Content-Type that was already set. Only when none is present is the
        // body labeled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Options"))
private val TASKEXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskExecutionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateTaskExecutionRequest"))
    field(OPTIONS_DESCRIPTOR)
    field(TASKEXECUTIONARN_DESCRIPTOR)
}

internal fun serializeUpdateTaskExecutionOperationBody(context: ExecutionContext, input: UpdateTaskExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Options is written as a nested struct by serializeOptionsDocument. Either field is left
        // out when null, so a request with neither set serializes to an empty struct.
        input.options?.let { field(OPTIONS_DESCRIPTOR, it, ::serializeOptionsDocument) }
        input.taskExecutionArn?.let { field(TASKEXECUTIONARN_DESCRIPTOR, it) }
    }
    // Called after serializeStruct has returned, so the struct is complete before its bytes become
    // the body.
    return serializer.toHttpBody()
}
