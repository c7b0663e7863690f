/*
 * Writes the attributes of a schedule-activity decision as a CBOR map; members that are not set are left out.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ScheduleActivityTaskDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Each descriptor pairs a CBOR map key with the kind the serializer uses to encode the value.
 */
private val ACTIVITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityId"))
/**
 * Struct kind marks a nested map, which serializeActivityTypeDocument fills instead of a plain
 * value write.
 */
private val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityType"))
private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val HEARTBEATTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("heartbeatTimeout"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val SCHEDULETOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("scheduleToCloseTimeout"))
private val SCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("scheduleToStartTimeout"))
private val STARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("startToCloseTimeout"))
private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))
private val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskPriority"))

/**
 * The body below writes the keys in this same order, skipping any member that is null.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScheduleActivityTaskDecisionAttributes"))
    field(ACTIVITYID_DESCRIPTOR)
    field(ACTIVITYTYPE_DESCRIPTOR)
    field(CONTROL_DESCRIPTOR)
    field(HEARTBEATTIMEOUT_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(SCHEDULETOCLOSETIMEOUT_DESCRIPTOR)
    field(SCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
    field(STARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKPRIORITY_DESCRIPTOR)
}

/**
 * Writes into the serializer the caller hands in and returns nothing, so this map can be nested
 * inside an enclosing structure. It takes no ExecutionContext.
 */
internal fun serializeScheduleActivityTaskDecisionAttributesDocument(serializer: Serializer, input: ScheduleActivityTaskDecisionAttributes) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // activityId is handed straight to field, with none of the null check that the members
        // below use.
        field(ACTIVITYID_DESCRIPTOR, input.activityId)
        // The function reference lets the serializer open a nested map for the activity type and
        // have serializeActivityTypeDocument fill it.
        input.activityType?.let { field(ACTIVITYTYPE_DESCRIPTOR, it, ::serializeActivityTypeDocument) }
        input.control?.let { field(CONTROL_DESCRIPTOR, it) }
        input.heartbeatTimeout?.let { field(HEARTBEATTIMEOUT_DESCRIPTOR, it) }
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        // The timeout members are strings and are written exactly as given, with no parsing or
        // range check here.
        input.scheduleToCloseTimeout?.let { field(SCHEDULETOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.scheduleToStartTimeout?.let { field(SCHEDULETOSTARTTIMEOUT_DESCRIPTOR, it) }
        input.startToCloseTimeout?.let { field(STARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        // For example, with only activityId and taskList set, the output map holds two keys,
        // activityId and then taskList, the second as a nested map.
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        input.taskPriority?.let { field(TASKPRIORITY_DESCRIPTOR, it) }
    }
}
