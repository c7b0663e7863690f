/*
 * Reads a failed schedule-activity decision from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ScheduleActivityTaskFailedCause
import aws.sdk.kotlin.services.swf.model.ScheduleActivityTaskFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIVITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityId"))
private val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityType"))
/**
 * Enum kind, but the value arrives as a string. The loop reads it with deserializeString and then
 * maps it with ScheduleActivityTaskFailedCause.fromValue.
 */
private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScheduleActivityTaskFailedEventAttributes"))
    field(ACTIVITYID_DESCRIPTOR)
    field(ACTIVITYTYPE_DESCRIPTOR)
    field(CAUSE_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
}

/**
 * Reads from a deserializer the caller has already positioned at this map, and returns the built
 * attributes.
 */
internal fun deserializeScheduleActivityTaskFailedEventAttributesDocument(deserializer: CborDeserializer): ScheduleActivityTaskFailedEventAttributes {
    val builder = ScheduleActivityTaskFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns the index of the descriptor whose key comes next, null at the end of the
            // map, and another value for keys not registered above.
            when (findNextFieldIndex()) {
                ACTIVITYID_DESCRIPTOR.index -> builder.activityId = deserializeString()
                // The same deserializer is passed down, so the nested activity-type map is read in
                // full before the loop moves on to the next key.
                ACTIVITYTYPE_DESCRIPTOR.index -> builder.activityType = deserializeActivityTypeDocument(deserializer)
                // The conversion happens while the field is read, so the builder holds the enum
                // value rather than the raw string.
                CAUSE_DESCRIPTOR.index -> builder.cause = ScheduleActivityTaskFailedCause.fromValue(deserializeString())
                // Only the last value counts if a key repeats, because each branch overwrites the
                // builder field.
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop has ended, whichever keys were present, and before build.
    builder.correctErrors()
    return builder.build()
}
