/*
 * Reads a DecisionTaskStartedEventAttributes from a CBOR struct, setting the identity string and
 * the scheduled event id on a builder and building the result once the struct ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DecisionTaskStartedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val IDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("identity"))

private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DecisionTaskStartedEventAttributes"))
    field(IDENTITY_DESCRIPTOR)
    field(SCHEDULEDEVENTID_DESCRIPTOR)
}

fun deserializeDecisionTaskStartedEventAttributesDocument(deserializer: CborDeserializer): DecisionTaskStartedEventAttributes {
    val builder = DecisionTaskStartedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass returns the index of the next key, so the two fields can arrive in either
            // order or not at all.
            when (findNextFieldIndex()) {
                IDENTITY_DESCRIPTOR.index -> builder.identity = deserializeString()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                // null marks the end of the struct, and other unrecognised keys are consumed by
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If neither key is present, the builder is still corrected and built, with both properties
    // unset.
    builder.correctErrors()
    return builder.build()
}
