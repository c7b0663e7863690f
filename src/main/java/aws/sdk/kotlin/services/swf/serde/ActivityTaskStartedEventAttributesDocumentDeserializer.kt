/*
 * Reads a CBOR map into ActivityTaskStartedEventAttributes, setting identity as a string and
 * scheduledEventId as a long on a builder, then builds it when the map ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskStartedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val IDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("identity"))
private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActivityTaskStartedEventAttributes"))
    field(IDENTITY_DESCRIPTOR)
    field(SCHEDULEDEVENTID_DESCRIPTOR)
}

/**
 * Example: a map holding identity, an unknown key and scheduledEventId, in any order, sets both
 * known fields and skips the unknown value.
 */
internal fun deserializeActivityTaskStartedEventAttributesDocument(deserializer: CborDeserializer): ActivityTaskStartedEventAttributes {
    val builder = ActivityTaskStartedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                IDENTITY_DESCRIPTOR.index -> builder.identity = deserializeString()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                // This is the only way out of the loop, reached when no keys remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
