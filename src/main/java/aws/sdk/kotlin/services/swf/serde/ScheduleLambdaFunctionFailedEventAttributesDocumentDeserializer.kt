/*
 * Reads a ScheduleLambdaFunctionFailedEventAttributes from a CBOR stream. The descriptors declare
 * the four expected keys. deserializeStruct then drives a loop that asks for the next field index,
 * stores the matching value in a builder, and stops when no field remains. The builder is passed
 * through correctErrors and built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ScheduleLambdaFunctionFailedCause
import aws.sdk.kotlin.services.swf.model.ScheduleLambdaFunctionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * cause is declared as an enum but arrives as a string, which is mapped through fromValue below.
 */
private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScheduleLambdaFunctionFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

public fun deserializeScheduleLambdaFunctionFailedEventAttributesDocument(deserializer: CborDeserializer): ScheduleLambdaFunctionFailedEventAttributes {
    // Fields are collected in whatever order they appear, and a key that repeats overwrites the
    // earlier value.
    var builder = ScheduleLambdaFunctionFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = ScheduleLambdaFunctionFailedCause.fromValue(deserializeString())
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index ends the struct. An index not matched above belongs to an
                // unrecognized key, whose value is skipped so reading continues with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
