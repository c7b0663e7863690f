/*
 * Reads a DecisionTaskCompletedEventAttributes from a CBOR struct. Five descriptors name the
 * expected keys and their kinds. The function walks the struct key by key, stores each recognised
 * value on a builder, skips keys it does not know and builds the result once the struct ends. The
 * nested task list is read by deserializeTaskListDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DecisionTaskCompletedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXECUTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionContext"))

private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))

private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))

private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))

private val TASKLISTSCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskListScheduleToStartTimeout"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DecisionTaskCompletedEventAttributes"))
    field(EXECUTIONCONTEXT_DESCRIPTOR)
    field(SCHEDULEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKLISTSCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
}

fun deserializeDecisionTaskCompletedEventAttributesDocument(deserializer: CborDeserializer): DecisionTaskCompletedEventAttributes {
    val builder = DecisionTaskCompletedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order because each pass asks findNextFieldIndex for the next one,
        // and a key repeated in the input overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONCONTEXT_DESCRIPTOR.index -> builder.executionContext = deserializeString()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                TASKLIST_DESCRIPTOR.index -> builder.taskList = deserializeTaskListDocument(deserializer)
                TASKLISTSCHEDULETOSTARTTIMEOUT_DESCRIPTOR.index -> builder.taskListScheduleToStartTimeout = deserializeString()
                // A null index ends the struct and the loop, and any index not matched above goes
                // to skipValue so reading continues with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, and keys absent from the input leave their builder
    // property unset.
    builder.correctErrors()
    return builder.build()
}
