/*
 * Reads a recorded marker from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.MarkerRecordedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The Long kind matches the deserializeLong call used for this key in the loop below.
 */
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))
private val MARKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("markerName"))

/**
 * findNextFieldIndex matches each incoming key against the fields registered here and returns that
 * field's index, which the when branches compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MarkerRecordedEventAttributes"))
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(DETAILS_DESCRIPTOR)
    field(MARKERNAME_DESCRIPTOR)
}

/**
 * Reads from a deserializer the caller supplies and has already positioned at this map, so the
 * function can run inside an enclosing document.
 */
internal fun deserializeMarkerRecordedEventAttributesDocument(deserializer: CborDeserializer): MarkerRecordedEventAttributes {
    val builder = MarkerRecordedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one key and its value. If a key appears twice, the later value
        // overwrites the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                MARKERNAME_DESCRIPTOR.index -> builder.markerName = deserializeString()
                // null means the map has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even when the map was empty and no builder field was set, so the builder always reaches
    // build through the same step.
    builder.correctErrors()
    return builder.build()
}
