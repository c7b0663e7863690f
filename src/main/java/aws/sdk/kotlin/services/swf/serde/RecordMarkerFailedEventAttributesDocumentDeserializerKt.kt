/*
 * Reads the attributes of a failed marker-record event from a CBOR struct. The caller has already
 * positioned the deserializer on it. Each key is matched against the descriptors and fills one
 * builder field.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RecordMarkerFailedCause
import aws.sdk.kotlin.services.swf.model.RecordMarkerFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
private val MARKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("markerName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecordMarkerFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(MARKERNAME_DESCRIPTOR)
}

/**
 * Takes a deserializer rather than bytes, so the caller owns its position and it moves past this
 * struct.
 */
fun deserializeRecordMarkerFailedEventAttributesDocument(deserializer: CborDeserializer): RecordMarkerFailedEventAttributes {
    val builder = RecordMarkerFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex yields null at the end of the struct. Keys
        // without a descriptor are skipped, and a repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                // cause arrives as a string and is mapped to the enum through
                // RecordMarkerFailedCause.fromValue.
                CAUSE_DESCRIPTOR.index -> builder.cause = RecordMarkerFailedCause.fromValue(deserializeString())
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                MARKERNAME_DESCRIPTOR.index -> builder.markerName = deserializeString()
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
