/*
 * Reads a completed activity task from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskCompletedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes the attributes of an activity-task-completed event. The descriptors pair the keys
 * result, scheduledEventId and startedEventId with their kinds, and OBJ_DESCRIPTOR registers them.
 * The function reads the map in a single pass into a builder, then finalizes and builds it. Apart
 * from the string member's key, the layout matches the canceled-event reader.
 */
private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("result"))
private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityTaskCompletedEventAttributes"))
    field(RESULT_DESCRIPTOR)
    field(SCHEDULEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
}

internal fun deserializeActivityTaskCompletedEventAttributesDocument(deserializer: CborDeserializer): ActivityTaskCompletedEventAttributes {
    val builder = ActivityTaskCompletedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex reports no further key (null). Keys with no
        // registered descriptor fall to skipValue, which consumes their value so the next key can
        // be read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // result is stored exactly as the string it arrives as; nothing here parses or
                // checks its contents.
                RESULT_DESCRIPTOR.index -> builder.result = deserializeString()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the loop has finished, so it acts on the fully read builder before build().
    builder.correctErrors()
    return builder.build()
}
