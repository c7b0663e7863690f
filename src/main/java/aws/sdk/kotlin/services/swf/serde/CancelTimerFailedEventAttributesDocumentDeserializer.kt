/*
 * Decodes the CBOR map for a CancelTimerFailedEventAttributes into a builder, one key at a time,
 * until findNextFieldIndex reports the end of the map. Each recognised key selects a decoder by
 * its declared kind: cause is read as a string and mapped to the enum, the event id as a Long, and
 * timerId as a string. Keys not in OBJ_DESCRIPTOR are skipped, and the builder is finished only
 * after the whole map is consumed.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CancelTimerFailedCause
import aws.sdk.kotlin.services.swf.model.CancelTimerFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))

private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

private val TIMERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("timerId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CancelTimerFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(TIMERID_DESCRIPTOR)
}

public fun deserializeCancelTimerFailedEventAttributesDocument(deserializer: CborDeserializer):
        CancelTimerFailedEventAttributes {
    val builder = CancelTimerFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = CancelTimerFailedCause.fromValue(deserializeString())
                // Read as a 64-bit Long, matching the Long kind declared in its descriptor.
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                TIMERID_DESCRIPTOR.index -> builder.timerId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
