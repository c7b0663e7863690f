/*
 * Decodes a CBOR map into TimerStartedEventAttributes. Four descriptors name the keys the reader
 * recognizes. The function steps through the map and assigns each recognized value to the matching
 * builder property using its declared kind. It skips unrecognized keys and builds once the map
 * ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TimerStartedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))

private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

/**
 * Kept as a String kind, so the timeout is stored exactly as received and is not parsed into a
 * number here.
 */
private val STARTTOFIRETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("startToFireTimeout"))

private val TIMERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("timerId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TimerStartedEventAttributes"))
    field(CONTROL_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(STARTTOFIRETIMEOUT_DESCRIPTOR)
    field(TIMERID_DESCRIPTOR)
}
internal fun deserializeTimerStartedEventAttributesDocument(deserializer: CborDeserializer): TimerStartedEventAttributes {
    val builder = TimerStartedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Dispatch is by descriptor index, not by key text, so the order of keys in the input
            // doesn't matter.
            when(findNextFieldIndex()) {
                CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                STARTTOFIRETIMEOUT_DESCRIPTOR.index -> builder.startToFireTimeout = deserializeString()
                TIMERID_DESCRIPTOR.index -> builder.timerId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, just before build.
    builder.correctErrors()
    return builder.build()
}
