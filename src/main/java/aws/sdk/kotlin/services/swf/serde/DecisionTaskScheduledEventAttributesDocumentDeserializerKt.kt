/*
 * Reads a DecisionTaskScheduledEventAttributes from a CBOR struct into its builder. The object
 * descriptor registers the four keys, the loop matches each key it finds against them, and the
 * nested task list is read by deserializeTaskListDocument. The builder is corrected and built only
 * after the struct is fully consumed.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DecisionTaskScheduledEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("scheduleToStartTimeout"))

private val STARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("startToCloseTimeout"))

private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))

private val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskPriority"))

/**
 * The struct is read against this descriptor, so every field matched in the loop below is listed
 * here with its descriptor.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DecisionTaskScheduledEventAttributes"))
    field(SCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
    field(STARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKPRIORITY_DESCRIPTOR)
}

fun deserializeDecisionTaskScheduledEventAttributesDocument(deserializer: CborDeserializer): DecisionTaskScheduledEventAttributes {
    val builder = DecisionTaskScheduledEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SCHEDULETOSTARTTIMEOUT_DESCRIPTOR.index -> builder.scheduleToStartTimeout = deserializeString()
                STARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.startToCloseTimeout = deserializeString()
                // The task list is a nested struct, so it is read through the outer deserializer
                // rather than as a scalar value like the timeouts and the priority.
                TASKLIST_DESCRIPTOR.index -> builder.taskList = deserializeTaskListDocument(deserializer)
                TASKPRIORITY_DESCRIPTOR.index -> builder.taskPriority = deserializeString()
                // The end of the struct stops the loop, and unknown keys are skipped rather than
                // failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
