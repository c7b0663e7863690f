/*
 * Writes a Tag as a CBOR map using the same Key and Value names the Tag deserializer reads. It
 * writes into a serializer supplied by the caller, so a Tag can be nested inside a larger request
 * body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val keyDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val valueDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Tag"))
    field(keyDescriptor)
    field(valueDescriptor)
}

fun serializeTagDocument(serializer: Serializer, input: Tag) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Key is written without a null check, unlike Value, which is omitted when null.
        field(keyDescriptor, input.key)
        input.value?.let { field(valueDescriptor, it) }
    }
}
