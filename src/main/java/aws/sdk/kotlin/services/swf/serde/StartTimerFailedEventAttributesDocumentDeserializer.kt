/*
 * Reads a failed start-timer decision from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.StartTimerFailedCause
import aws.sdk.kotlin.services.swf.model.StartTimerFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Enum kind; the loop reads the cause as a string and converts it with
 * StartTimerFailedCause.fromValue.
 */
private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
private val TIMERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("timerId"))

/**
 * Registers the three known keys. findNextFieldIndex can return only these indices, null at the
 * end of the map, or another value for a key not registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartTimerFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(TIMERID_DESCRIPTOR)
}

/**
 * Consumes one CBOR map from the deserializer the caller has positioned, and returns the built
 * attributes.
 */
internal fun deserializeStartTimerFailedEventAttributesDocument(deserializer: CborDeserializer): StartTimerFailedEventAttributes {
    val builder = StartTimerFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The string is converted to the cause enum as soon as it is read, so the builder
                // never holds the raw text.
                CAUSE_DESCRIPTOR.index -> builder.cause = StartTimerFailedCause.fromValue(deserializeString())
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                TIMERID_DESCRIPTOR.index -> builder.timerId = deserializeString()
                // A null index means the map is exhausted. Keys not registered above fall through
                // to skipValue, which discards their values.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the loop, even if the map was empty, just before build.
    builder.correctErrors()
    return builder.build()
}
