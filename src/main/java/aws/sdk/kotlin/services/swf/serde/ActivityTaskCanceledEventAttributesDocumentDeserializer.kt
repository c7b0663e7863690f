/*
 * Reads a canceled activity task from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskCanceledEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes the attributes of an activity-task-canceled event. Three field descriptors map the CBOR
 * keys to value kinds, and OBJ_DESCRIPTOR groups them under the struct's name. The function walks
 * the map once, copying each known key into a builder, and then builds the model. A key only
 * reaches its builder slot if its descriptor is registered in OBJ_DESCRIPTOR, because the loop
 * matches on each descriptor's index.
 */
private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))
private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityTaskCanceledEventAttributes"))
    field(DETAILS_DESCRIPTOR)
    field(SCHEDULEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
}

internal fun deserializeActivityTaskCanceledEventAttributesDocument(deserializer: CborDeserializer): ActivityTaskCanceledEventAttributes {
    val builder = ActivityTaskCanceledEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of the descriptor for the next key, or null once
        // the map ends. An empty map therefore leaves every member unset. A repeated key
        // overwrites the earlier builder value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                // Both event ids are read as 64-bit longs, matching SerialKind.Long in their
                // descriptors.
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map is consumed, so it works on every member that arrived, just
    // before build().
    builder.correctErrors()
    return builder.build()
}
