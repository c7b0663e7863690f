/*
 * Builds the HTTP request for an UpdateTask call, with a body encoded as a CBOR map. The
 * serializer class sets a fixed POST path and the content type, then passes the body to
 * serializeUpdateTaskOperationBody. That function writes nine request members, each under the key
 * held by its field descriptor. Nested structures and list elements are written by document
 * serializer functions referenced here.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal fun serializeUpdateTaskOperationBody(context: ExecutionContext, input: UpdateTaskRequest): HttpBody {
    val serializer = CborSerializer()
    // Each member is wrapped in ?.let, so a null member leaves no key in the map at all rather
    // than being written as a CBOR null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.cloudWatchLogGroupArn?.let { field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR, it) }
        // Each FilterRule in the list becomes its own nested map through
        // serializeFilterRuleDocument. Only a null list is skipped, so an empty list still
        // produces a list field with no elements.
        input.excludes?.let { listField(EXCLUDES_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterRuleDocument)) } } }
        input.includes?.let { listField(INCLUDES_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterRuleDocument)) } } }
        // Struct-kind members pass a document serializer function that writes their inner fields
        // into a nested map.
        input.manifestConfig?.let { field(MANIFESTCONFIG_DESCRIPTOR, it, ::serializeManifestConfigDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.options?.let { field(OPTIONS_DESCRIPTOR, it, ::serializeOptionsDocument) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeTaskScheduleDocument) }
        input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
        input.taskReportConfig?.let { field(TASKREPORTCONFIG_DESCRIPTOR, it, ::serializeTaskReportConfigDocument) }
    }.endStruct()
    // The map was closed by endStruct just above; the body bytes are taken only after that.
    return serializer.toHttpBody()
}

/**
 * Each descriptor pairs the value kind with the exact CBOR key name; String, List and Struct kinds
 * here match how the body function writes each member.
 */
private val CLOUDWATCHLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudWatchLogGroupArn"))

private val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Excludes"))

private val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Includes"))

private val MANIFESTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManifestConfig"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Options"))

private val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Schedule"))

private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskArn"))

private val TASKREPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TaskReportConfig"))

/**
 * OBJ_DESCRIPTOR names the outer struct and registers all nine field descriptors that beginStruct
 * is given.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateTaskRequest"))
    field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR)
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
    field(MANIFESTCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OPTIONS_DESCRIPTOR)
    field(SCHEDULE_DESCRIPTOR)
    field(TASKARN_DESCRIPTOR)
    field(TASKREPORTCONFIG_DESCRIPTOR)
}

internal class UpdateTaskOperationSerializer : HttpSerializer.NonStreaming<UpdateTaskRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this path alone, with no query parameters.
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateTask"
        builder.body = serializeUpdateTaskOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type header is already present, so
        // one set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
