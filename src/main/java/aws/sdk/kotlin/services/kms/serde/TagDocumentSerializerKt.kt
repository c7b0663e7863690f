/*
 * Writes a Tag as a CBOR map under the TagKey and TagValue keys, using the same names and kinds as
 * the Tag deserializer so the two stay in step.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagKey"))

private val TAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Tag"))
    field(TAGKEY_DESCRIPTOR)
    field(TAGVALUE_DESCRIPTOR)
}
fun serializeTagDocument(serializer: Serializer, input: Tag) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are written on every call with no null check here, unlike the optional
        // fields of the Sign body.
        field(TAGKEY_DESCRIPTOR, input.tagKey)
        field(TAGVALUE_DESCRIPTOR, input.tagValue)
    }
}
