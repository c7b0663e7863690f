/*
 * Writes a Tag as a CBOR struct named Tag with Key and Value fields. It uses the same keys as the
 * deserializer's descriptors, so a Tag written here reads back through deserializeTagDocument.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TagDescriptor_KeyDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val TagDescriptor_ValueDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val TagDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("Tag"))
    field(TagDescriptor_KeyDescriptor)
    field(TagDescriptor_ValueDescriptor)
}
fun serializeTagDocument(serializer: Serializer, input: Tag) {
    serializer.serializeStruct(TagDescriptor) {
        // Key and value are passed straight through with no null check here, unlike the optional
        // members in the request serializers.
        field(TagDescriptor_KeyDescriptor, input.key)
        field(TagDescriptor_ValueDescriptor, input.value)
    }
}
