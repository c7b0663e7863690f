/*
 * Turns a CBOR map into LambdaFunctionScheduledEventAttributes, reading five string fields and one
 * Long. Each descriptor pairs a CBOR key with a serial kind, and OBJ_DESCRIPTOR collects them so
 * the deserializer can map incoming keys to indexes. The loop in the read function dispatches on
 * those indexes to fill a builder. Unknown keys are skipped, and correctErrors is applied to the
 * builder before build.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.LambdaFunctionScheduledEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
/**
 * startToCloseTimeout is declared and read as a string, not a number, so its value is kept as the
 * text that arrives.
 */
private val STARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("startToCloseTimeout"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaFunctionScheduledEventAttributes"))
    field(CONTROL_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STARTTOCLOSETIMEOUT_DESCRIPTOR)
}

internal fun deserializeLambdaFunctionScheduledEventAttributesDocument(deserializer: CborDeserializer): LambdaFunctionScheduledEventAttributes = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = LambdaFunctionScheduledEventAttributes.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
            DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
            ID_DESCRIPTOR.index -> builder.id = deserializeString()
            INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            STARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.startToCloseTimeout = deserializeString()
            // Reading stops once the map has no more fields; any of the six keys that never
            // appeared leaves its builder property as the builder set it.
            null -> break@loop
            else -> skipValue()
        }
    }

    builder.correctErrors()
    builder.build()
}
