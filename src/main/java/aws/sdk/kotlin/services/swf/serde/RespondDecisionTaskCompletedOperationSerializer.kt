/*
 * Produces the POST request for RespondDecisionTaskCompleted, aiming it at the operation's fixed
 * path and filling the body from serializeRespondDecisionTaskCompletedOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondDecisionTaskCompletedRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class RespondDecisionTaskCompletedOperationSerializer : HttpSerializer.NonStreaming<RespondDecisionTaskCompletedRequest> {
    override fun serialize(context: ExecutionContext, input: RespondDecisionTaskCompletedRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RespondDecisionTaskCompleted"
        builder.body = serializeRespondDecisionTaskCompletedOperationBody(context, input)
        // Content-Type is added only when missing, so a value set earlier on this builder is kept,
        // and otherwise the body is labelled CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a RespondDecisionTaskCompletedRequest as a CBOR HTTP body. Field descriptors pair each
 * member with its CBOR key and kind, and the object descriptor groups them. The function opens one
 * struct, writes each non-null member, closes the struct, then wraps the bytes.
 */
/**
 * The kind tells the serializer how to encode each value, and CborSerialName supplies its map key.
 */
private val DECISIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("decisions"))
private val EXECUTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionContext"))
private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))
private val TASKLISTSCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskListScheduleToStartTimeout"))
private val TASKTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RespondDecisionTaskCompletedRequest"))
    field(DECISIONS_DESCRIPTOR)
    field(EXECUTIONCONTEXT_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKLISTSCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
    field(TASKTOKEN_DESCRIPTOR)
}

internal fun serializeRespondDecisionTaskCompletedOperationBody(context: ExecutionContext, input: RespondDecisionTaskCompletedRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list is left out entirely, but an empty list is still written as an empty list
        // field.
        input.decisions?.let {
        listField(DECISIONS_DESCRIPTOR) {
                    for (el0 in it) {
                        // Each decision is a nested struct, so its fields are written by
                        // serializeDecisionDocument.
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeDecisionDocument))
                    }}
        }
        // Null members are skipped rather than written as CBOR null.
        input.executionContext?.let { field(EXECUTIONCONTEXT_DESCRIPTOR, it) }
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        input.taskListScheduleToStartTimeout?.let { field(TASKLISTSCHEDULETOSTARTTIMEOUT_DESCRIPTOR, it) }
        input.taskToken?.let { field(TASKTOKEN_DESCRIPTOR, it) }
    }.endStruct()
    // The body is taken only after endStruct, so the struct is closed.
    return serializer.toHttpBody()
}
