/*
 * Decodes a CBOR map into TimerFiredEventAttributes, reading its two known keys into a builder and
 * skipping any other key before building.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TimerFiredEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))

private val TIMERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("timerId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TimerFiredEventAttributes"))
    field(STARTEDEVENTID_DESCRIPTOR)
    field(TIMERID_DESCRIPTOR)
}
internal fun deserializeTimerFiredEventAttributesDocument(deserializer: CborDeserializer): TimerFiredEventAttributes {
    val builder = TimerFiredEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // startedEventId is read as a Long and timerId as a String, matching the kinds in
                // their descriptors; if a key repeats, the later value overwrites the earlier one.
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                TIMERID_DESCRIPTOR.index -> builder.timerId = deserializeString()
                // Null means the struct has no more entries, and it is the only way out of the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied before build, after every key has been read.
    builder.correctErrors()
    return builder.build()
}
