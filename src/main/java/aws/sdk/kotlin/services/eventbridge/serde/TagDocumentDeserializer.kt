/*
 * Reads a Tag from a CBOR stream. The Key and Value descriptors let the deserializer map each
 * incoming key to a field index, and the loop fills a Tag.Builder from those indexes until the
 * struct runs out of fields.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TagDescriptor_KeyDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val TagDescriptor_ValueDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val TagDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("Tag"))
    field(TagDescriptor_KeyDescriptor)
    field(TagDescriptor_ValueDescriptor)
}
fun deserializeTagDocument(deserializer: CborDeserializer): Tag {
    val builder = Tag.Builder()
    deserializer.deserializeStruct(TagDescriptor) {
        // Fields may arrive in any order. Unknown keys are skipped rather than rejected, and a
        // null index marks the end of the struct and exits the loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
                TagDescriptor_KeyDescriptor.index -> builder.key = deserializeString()
                TagDescriptor_ValueDescriptor.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is applied after the loop and before build, so it sees exactly the fields the stream
    // supplied.
    builder.correctErrors()
    return builder.build()
}
