/*
 * Reads a CBOR map into ActivityTaskScheduledEventAttributes, filling a builder one key at a time.
 * Scalar fields are read directly as strings or longs. activityType and taskList are nested maps,
 * so they are handed to their own document readers with the same deserializer, and each nested map
 * is consumed entirely before the loop looks for the next key. The builder is built only after the
 * outer map ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskScheduledEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIVITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityId"))
/**
 * The Struct kind marks activityType as a nested map rather than a scalar. Its contents are read
 * by deserializeActivityTypeDocument, not through this descriptor.
 */
private val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityType"))
private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
/**
 * The timeout fields are declared with String kind, so this reader stores them as the text found
 * on the wire and does not convert them to a number or duration.
 */
private val HEARTBEATTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("heartbeatTimeout"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val SCHEDULETOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("scheduleToCloseTimeout"))
private val SCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("scheduleToStartTimeout"))
private val STARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("startToCloseTimeout"))
private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))
private val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskPriority"))
/**
 * findNextFieldIndex can only match keys registered on this object descriptor. A wire name missing
 * from this list falls to the else branch and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityTaskScheduledEventAttributes"))
    field(ACTIVITYID_DESCRIPTOR)
    field(ACTIVITYTYPE_DESCRIPTOR)
    field(CONTROL_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(HEARTBEATTIMEOUT_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(SCHEDULETOCLOSETIMEOUT_DESCRIPTOR)
    field(SCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
    field(STARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKPRIORITY_DESCRIPTOR)
}

internal fun deserializeActivityTaskScheduledEventAttributesDocument(deserializer: CborDeserializer): ActivityTaskScheduledEventAttributes {
    val builder = ActivityTaskScheduledEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACTIVITYID_DESCRIPTOR.index -> builder.activityId = deserializeString()
                // Passes the outer deserializer so the nested map is read from the current
                // position, and the loop resumes after it.
                ACTIVITYTYPE_DESCRIPTOR.index -> builder.activityType = (deserializeActivityTypeDocument(deserializer))
                CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                HEARTBEATTIMEOUT_DESCRIPTOR.index -> builder.heartbeatTimeout = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                SCHEDULETOCLOSETIMEOUT_DESCRIPTOR.index -> builder.scheduleToCloseTimeout = deserializeString()
                SCHEDULETOSTARTTIMEOUT_DESCRIPTOR.index -> builder.scheduleToStartTimeout = deserializeString()
                STARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.startToCloseTimeout = deserializeString()
                TASKLIST_DESCRIPTOR.index -> builder.taskList = (deserializeTaskListDocument(deserializer))
                TASKPRIORITY_DESCRIPTOR.index -> builder.taskPriority = deserializeString()
                // This marks the end of the map. Any key that never appeared leaves its builder
                // property untouched by this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
