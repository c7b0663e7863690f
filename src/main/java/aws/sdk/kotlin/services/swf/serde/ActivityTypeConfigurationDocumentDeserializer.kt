/*
 * Reads an activity type's configuration from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTypeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes an activity type's default configuration. Five members are plain strings and one is a
 * nested task-list struct. OBJ_DESCRIPTOR registers all six keys. The function fills a builder in
 * one pass over the map, handing the nested struct to deserializeTaskListDocument, and then builds
 * the result. The four timeouts and the priority are kept as strings and are not converted to
 * numbers here.
 */
private val DEFAULTTASKHEARTBEATTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskHeartbeatTimeout"))
/**
 * SerialKind.Struct marks this member as a nested CBOR map rather than a scalar.
 */
private val DEFAULTTASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("defaultTaskList"))
private val DEFAULTTASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskPriority"))
private val DEFAULTTASKSCHEDULETOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskScheduleToCloseTimeout"))
private val DEFAULTTASKSCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskScheduleToStartTimeout"))
private val DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskStartToCloseTimeout"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityTypeConfiguration"))
    field(DEFAULTTASKHEARTBEATTIMEOUT_DESCRIPTOR)
    field(DEFAULTTASKLIST_DESCRIPTOR)
    field(DEFAULTTASKPRIORITY_DESCRIPTOR)
    field(DEFAULTTASKSCHEDULETOCLOSETIMEOUT_DESCRIPTOR)
    field(DEFAULTTASKSCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
    field(DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
}

internal fun deserializeActivityTypeConfigurationDocument(deserializer: CborDeserializer): ActivityTypeConfiguration {
    val builder = ActivityTypeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops at the null index that marks the end of the map. Members absent from the input
        // stay unset in the builder, and unrecognised keys are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DEFAULTTASKHEARTBEATTIMEOUT_DESCRIPTOR.index -> builder.defaultTaskHeartbeatTimeout = deserializeString()
                // Passes the same outer deserializer, so the nested reader picks up the task-list
                // map at the current position and returns once that inner map ends. After that,
                // the outer loop can resume with the next key.
                DEFAULTTASKLIST_DESCRIPTOR.index -> builder.defaultTaskList = deserializeTaskListDocument(deserializer)
                // The priority arrives as a string and is stored unchanged, with no numeric
                // parsing.
                DEFAULTTASKPRIORITY_DESCRIPTOR.index -> builder.defaultTaskPriority = deserializeString()
                DEFAULTTASKSCHEDULETOCLOSETIMEOUT_DESCRIPTOR.index -> builder.defaultTaskScheduleToCloseTimeout = deserializeString()
                DEFAULTTASKSCHEDULETOSTARTTIMEOUT_DESCRIPTOR.index -> builder.defaultTaskScheduleToStartTimeout = deserializeString()
                DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.defaultTaskStartToCloseTimeout = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once all six possible members have been read, including the nested task list, and
    // before build().
    builder.correctErrors()
    return builder.build()
}
