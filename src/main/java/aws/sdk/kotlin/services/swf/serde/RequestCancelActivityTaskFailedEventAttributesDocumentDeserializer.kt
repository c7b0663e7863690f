/*
 * Reads a RequestCancelActivityTaskFailedEventAttributes from a CBOR map. The descriptors give
 * each expected key an index, and deserializeStruct matches incoming keys against OBJ_DESCRIPTOR.
 * The loop assigns each recognised value to a builder, which is corrected and built once the map
 * ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RequestCancelActivityTaskFailedCause
import aws.sdk.kotlin.services.swf.model.RequestCancelActivityTaskFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIVITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("activityId"))

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))

private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestCancelActivityTaskFailedEventAttributes"))
    field(ACTIVITYID_DESCRIPTOR)
    field(CAUSE_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
}

fun deserializeRequestCancelActivityTaskFailedEventAttributesDocument(deserializer: CborDeserializer): RequestCancelActivityTaskFailedEventAttributes {
    val builder = RequestCancelActivityTaskFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop; keys
        // absent from OBJ_DESCRIPTOR fall to skipValue, so unknown fields are passed over instead
        // of causing a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIVITYID_DESCRIPTOR.index -> builder.activityId = deserializeString()
                // The cause arrives as a string, and fromValue maps it onto the enum type.
                CAUSE_DESCRIPTOR.index -> builder.cause = RequestCancelActivityTaskFailedCause.fromValue(deserializeString())
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Must come after the read loop, because it acts on the builder's final state just before
    // build.
    builder.correctErrors()
    
    return builder.build()
}
