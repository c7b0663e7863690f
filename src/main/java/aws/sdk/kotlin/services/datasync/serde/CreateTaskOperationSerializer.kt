/*
 * Builds the HTTP request for the CreateTask operation, with a CBOR-encoded body. The serialize
 * method fixes the method, path and content type, then hands the request to
 * serializeCreateTaskOperationBody. That function opens a struct described by OBJ_DESCRIPTOR and
 * writes each set member under its descriptor. Nested structs and list elements are handed to
 * per-type document serializers. It then closes the struct and wraps the encoded bytes as the
 * request body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Each descriptor pairs a serial kind with the CBOR map key written on the wire, so renaming a key
 * here changes the encoded request.
 */
private val CLOUDWATCHLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudWatchLogGroupArn"))

private val DESTINATIONLOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DestinationLocationArn"))

private val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Excludes"))

private val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Includes"))

/**
 * Struct-kind descriptors are always written together with a separate document serializer that
 * encodes the nested map.
 */
private val MANIFESTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManifestConfig"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Options"))

private val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Schedule"))

private val SOURCELOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceLocationArn"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val TASKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TaskMode"))

private val TASKREPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TaskReportConfig"))

/**
 * Every field written below must have its descriptor registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The trait gives the object its CBOR name, and the field calls below register every member
    // descriptor the body function writes.
    trait(CborSerialName("CreateTaskRequest"))
    field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR)
    field(DESTINATIONLOCATIONARN_DESCRIPTOR)
    field(EXCLUDES_DESCRIPTOR)
    field(INCLUDES_DESCRIPTOR)
    field(MANIFESTCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OPTIONS_DESCRIPTOR)
    field(SCHEDULE_DESCRIPTOR)
    field(SOURCELOCATIONARN_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TASKMODE_DESCRIPTOR)
    field(TASKREPORTCONFIG_DESCRIPTOR)
}

/**
 * A new CborSerializer is created on each call, so no encoding state is carried from one request
 * to the next.
 */
internal fun serializeCreateTaskOperationBody(context: ExecutionContext, input: CreateTaskRequest): HttpBody {
    val serializer = CborSerializer()
    // The struct opened here is closed by endStruct after the apply block, and every member must
    // be written between the two calls.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each member is written only when non-null, so an unset member is left out of the map
        // rather than encoded as a CBOR null.
        input.cloudWatchLogGroupArn?.let { field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR, it) }
        input.destinationLocationArn?.let { field(DESTINATIONLOCATIONARN_DESCRIPTOR, it) }
        // A non-null but empty list still writes an empty array, which differs on the wire from
        // leaving the field out.
        input.excludes?.let { listField(EXCLUDES_DESCRIPTOR) {
            for (el0 in it) {
                // Each filter rule is wrapped with asSdkSerializable, so the helper writes it as a
                // nested map inside the array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterRuleDocument))
            }
        } }
        // Includes and excludes share one element serializer, so a change to filter rule encoding
        // affects both lists.
        input.includes?.let { listField(INCLUDES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterRuleDocument))
            }
        } }
        // The struct members manifestConfig, options, schedule and taskReportConfig each pass
        // their value to the matching document function, which writes the nested map.
        input.manifestConfig?.let { field(MANIFESTCONFIG_DESCRIPTOR, it, ::serializeManifestConfigDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.options?.let { field(OPTIONS_DESCRIPTOR, it, ::serializeOptionsDocument) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeTaskScheduleDocument) }
        input.sourceLocationArn?.let { field(SOURCELOCATIONARN_DESCRIPTOR, it) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                // Tag entries use their own element serializer, separate from the one used for the
                // filter rule lists.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
            }
        } }
        // The enum is written through its value property, so the wire carries that value, not the
        // Kotlin constant name.
        input.taskMode?.let { field(TASKMODE_DESCRIPTOR, it.value) }
        input.taskReportConfig?.let { field(TASKREPORTCONFIG_DESCRIPTOR, it, ::serializeTaskReportConfigDocument) }
    }.endStruct()
    // The body is taken only after endStruct, so the buffer holds the complete map.
    return serializer.toHttpBody()
}

internal class CreateTaskOperationSerializer : HttpSerializer.NonStreaming<CreateTaskRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and takes nothing from the input, so every request member travels only
        // in the body.
        builder.url.path.encoded = "/service/FmrsService/operation/CreateTask"
        builder.body = serializeCreateTaskOperationBody(context, input)
        // setMissing leaves in place any Content-Type that is already on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
