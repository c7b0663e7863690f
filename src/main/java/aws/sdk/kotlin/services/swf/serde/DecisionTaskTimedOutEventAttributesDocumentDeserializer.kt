/*
 * Reads a timed-out decision task from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DecisionTaskTimedOutEventAttributes
import aws.sdk.kotlin.services.swf.model.DecisionTaskTimeoutType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes the attributes of a decision-task-timed-out event: the scheduled and started event ids,
 * and a timeout type. OBJ_DESCRIPTOR registers the three keys. The function reads them into a
 * builder in one pass over the map and builds the model. The timeout type arrives as text and
 * becomes a DecisionTaskTimeoutType.
 */
private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))
private val TIMEOUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("timeoutType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DecisionTaskTimedOutEventAttributes"))
    field(SCHEDULEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
    field(TIMEOUTTYPE_DESCRIPTOR)
}

internal fun deserializeDecisionTaskTimedOutEventAttributesDocument(deserializer: CborDeserializer): DecisionTaskTimedOutEventAttributes {
    val builder = DecisionTaskTimedOutEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends at the null index that marks the end of the map. Any key not among the three
        // registered ones is skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                // The text read from the map goes through fromValue, so the builder receives the
                // enum value.
                TIMEOUTTYPE_DESCRIPTOR.index -> builder.timeoutType = DecisionTaskTimeoutType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once every entry has been handled and before build(), so it sees the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}
