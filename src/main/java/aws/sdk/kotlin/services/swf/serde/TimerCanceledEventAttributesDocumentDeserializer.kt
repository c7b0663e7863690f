/*
 * Decodes a CBOR map into TimerCanceledEventAttributes. The descriptors tell the reader which keys
 * belong to this struct. The function loops over the map, routes each recognized key into the
 * builder, skips the rest, and then builds the result.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TimerCanceledEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))

private val TIMERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("timerId"))

/**
 * findNextFieldIndex draws its indexes from this registration, so every descriptor matched in the
 * when below must be listed here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TimerCanceledEventAttributes"))
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
    field(TIMERID_DESCRIPTOR)
}
internal fun deserializeTimerCanceledEventAttributesDocument(deserializer: CborDeserializer): TimerCanceledEventAttributes {
    val builder = TimerCanceledEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Yields the index of the next known key, or null once the map is exhausted; a key
            // absent from the input leaves that builder property unset.
            when(findNextFieldIndex()) {
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                TIMERID_DESCRIPTOR.index -> builder.timerId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the whole map is read, so it sees the final state of every property.
    builder.correctErrors()
    return builder.build()
}
