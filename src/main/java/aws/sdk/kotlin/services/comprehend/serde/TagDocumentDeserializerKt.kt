/*
 * Reads one Tag from a CBOR map. It loops over the keys, assigns the Key and Value strings to a
 * builder, and then builds the Tag.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val keyDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val valueDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Tag"))
    field(keyDescriptor)
    field(valueDescriptor)
}

fun deserializeTagDocument(deserializer: CborDeserializer): Tag {
    val builder = Tag.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A duplicate key overwrites the earlier value, because each match just reassigns the
        // builder property. A null from findNextFieldIndex ends the map.
        loop@while(true) {
            when (findNextFieldIndex()) {
                keyDescriptor.index -> builder.key = deserializeString()
                valueDescriptor.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once all keys are consumed, so it acts on the final set of fields before the Tag is
    // built.
    builder.correctErrors()
    return builder.build()
}
