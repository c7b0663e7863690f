/*
 * Reads an activity task's cancel request from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskCancelRequestedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each field descriptor pairs a CBOR key with the kind of value to read; the key text must match
 * the map keys exactly.
 */
private val ACTIVITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityId"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

/**
 * Registers both fields so that findNextFieldIndex can map a key to the matching descriptor's
 * index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityTaskCancelRequestedEventAttributes"))
    field(ACTIVITYID_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
}

internal fun deserializeActivityTaskCancelRequestedEventAttributesDocument(deserializer: CborDeserializer): ActivityTaskCancelRequestedEventAttributes {
    val builder = ActivityTaskCancelRequestedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A key read twice overwrites the earlier value on the builder; the end of the map
            // yields null and stops the loop.
            when (findNextFieldIndex()) {
                ACTIVITYID_DESCRIPTOR.index -> builder.activityId = deserializeString()
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so the builder can patch absent required values first
    // instead of build failing.
    builder.correctErrors()
    return builder.build()
}
