/*
 * Builds the HTTP request for starting a workflow execution: a POST to the operation's fixed path
 * whose body is built here. Shared top-level field
 * descriptors, grouped under one object descriptor, tell the CBOR serializer each member's wire
 * name and kind. The single function walks the request and writes only the members that are set.
 * It then returns the encoded bytes as an HTTP body. The descriptors are immutable values created
 * once, so every call reuses them.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.StartWorkflowExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal class StartWorkflowExecutionOperationSerializer : HttpSerializer.NonStreaming<StartWorkflowExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartWorkflowExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/StartWorkflowExecution"
        builder.body = serializeStartWorkflowExecutionOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("childPolicy"))
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
private val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionStartToCloseTimeout"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val LAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lambdaRole"))
private val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tagList"))
private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))
private val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskPriority"))
private val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskStartToCloseTimeout"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))
/**
 * The object descriptor must list every field descriptor the function below writes, and its trait
 * gives the struct's serial name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("StartWorkflowExecutionRequest"))
    field(CHILDPOLICY_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(LAMBDAROLE_DESCRIPTOR)
    field(TAGLIST_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKPRIORITY_DESCRIPTOR)
    field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

internal fun serializeStartWorkflowExecutionOperationBody(context: ExecutionContext, input: StartWorkflowExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the map entirely rather than written as null. For the enum,
        // its value property is what goes on the wire, not the enum object.
        input.childPolicy?.also { field(CHILDPOLICY_DESCRIPTOR, it.value) }
        input.domain?.also { field(DOMAIN_DESCRIPTOR, it) }
        input.executionStartToCloseTimeout?.also { field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.input?.also { field(INPUT_DESCRIPTOR, it) }
        input.lambdaRole?.also { field(LAMBDAROLE_DESCRIPTOR, it) }
        // A non-null but empty tag list still produces an empty array. Each element is written as
        // a plain string, in list order.
        input.tagList?.also {list ->
            listField(TAGLIST_DESCRIPTOR) {
                for(tagListelem in list) {
                    serializeString(tagListelem)
                    
                }
            }
        }
        // Nested structures are delegated to their own document serializers, which write into this
        // same serializer as a nested field of this struct.
        input.taskList?.also { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        input.taskPriority?.also { field(TASKPRIORITY_DESCRIPTOR, it) }
        input.taskStartToCloseTimeout?.also { field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.workflowId?.also { field(WORKFLOWID_DESCRIPTOR, it) }
        input.workflowType?.also { field(WORKFLOWTYPE_DESCRIPTOR, it, ::serializeWorkflowTypeDocument) }
    }
    // Conversion runs only after the struct block has closed, so the body holds the complete
    // encoded map.
    return serializer.toHttpBody()
}
