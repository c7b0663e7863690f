/*
 * Writes a LookupAttribute as a two-field CBOR map into a serializer the caller supplies, so it
 * can be nested inside an enclosing request body. The descriptors name the map keys AttributeKey
 * and AttributeValue.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.LookupAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AttributeKey"))

private val ATTRIBUTEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AttributeValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LookupAttribute"))
    field(ATTRIBUTEKEY_DESCRIPTOR)
    field(ATTRIBUTEVALUE_DESCRIPTOR)
}

fun serializeLookupAttributeDocument(serializer: Serializer, input: LookupAttribute) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written through its enum's string value rather than the enum object, and it
        // is read without a null check, so every attribute must carry a key.
        field(ATTRIBUTEKEY_DESCRIPTOR, input.attributeKey.value)
        field(ATTRIBUTEVALUE_DESCRIPTOR, input.attributeValue)
    }
}
