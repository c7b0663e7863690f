/*
 * Builds the HTTP request for RegisterActivityType. The serializer class sets the method, path and
 * content type, and hands the body to a function that writes the request's set fields as a CBOR
 * struct. The module-level field descriptors pair each CBOR key with its kind, and OBJ_DESCRIPTOR
 * groups them so serializeStruct knows the shape being written. The descriptors are created once
 * and shared by every call.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterActivityTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class RegisterActivityTypeOperationSerializer : HttpSerializer.NonStreaming<RegisterActivityTypeRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterActivityTypeRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // The operation is named by this fixed path, not by any field in the body, so the body
        // carries only request data.
        url.path.encoded = "/service/SimpleWorkflowService/operation/RegisterActivityType"
        body = serializeRegisterActivityTypeOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds this one only when
        // none is set.
        headers.setMissing("Content-Type", "application/cbor")
    }

}

/**
 * Each key string is written as given into the encoded map, so it must match the member name the
 * service expects.
 */
private val DEFAULTTASKHEARTBEATTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskHeartbeatTimeout"))
/**
 * The task list is the only nested structure, so its kind is Struct, and its value is written by a
 * separate document serializer rather than as a plain string.
 */
private val DEFAULTTASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("defaultTaskList"))
private val DEFAULTTASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskPriority"))
private val DEFAULTTASKSCHEDULETOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskScheduleToCloseTimeout"))
private val DEFAULTTASKSCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskScheduleToStartTimeout"))
private val DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskStartToCloseTimeout"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

/**
 * Gathers all ten field descriptors under the struct's CBOR name. serializeStruct uses this
 * descriptor to open and close the map that the field calls below fill.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RegisterActivityTypeRequest"))
    field(DEFAULTTASKHEARTBEATTIMEOUT_DESCRIPTOR)
    field(DEFAULTTASKLIST_DESCRIPTOR)
    field(DEFAULTTASKPRIORITY_DESCRIPTOR)
    field(DEFAULTTASKSCHEDULETOCLOSETIMEOUT_DESCRIPTOR)
    field(DEFAULTTASKSCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
    field(DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

/**
 * Null properties are skipped rather than written as null, so the encoded map holds only the
 * fields the caller set. For example, a request with only domain, name and version set encodes as
 * a three-entry map, and an all-null request encodes as an empty one.
 */
internal fun serializeRegisterActivityTypeOperationBody(context: ExecutionContext, input: RegisterActivityTypeRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.defaultTaskHeartbeatTimeout?.let { field(DEFAULTTASKHEARTBEATTIMEOUT_DESCRIPTOR, it) }
        // serializeTaskListDocument is passed in as the writer for the nested value, so the task
        // list becomes a nested map under the defaultTaskList key.
        input.defaultTaskList?.let { field(DEFAULTTASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        input.defaultTaskPriority?.let { field(DEFAULTTASKPRIORITY_DESCRIPTOR, it) }
        input.defaultTaskScheduleToCloseTimeout?.let { field(DEFAULTTASKSCHEDULETOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.defaultTaskScheduleToStartTimeout?.let { field(DEFAULTTASKSCHEDULETOSTARTTIMEOUT_DESCRIPTOR, it) }
        input.defaultTaskStartToCloseTimeout?.let { field(DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }

    // The bytes are taken only after serializeStruct has returned, so the struct is complete
    // before it becomes the request body.
    return serializer.toHttpBody()
}
