/*
 * Writes a Tag as a CBOR struct with "Key" and "Value" entries, using the same names the Tag
 * reader matches on.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Tag"))
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun serializeTagDocument(serializer: Serializer, input: Tag): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // A null field is left out of the struct rather than written as CBOR null, so a tag with only
    // a key produces a struct holding just "Key".
    input.key?.let { field(KEY_DESCRIPTOR, it) }
    input.value?.let { field(VALUE_DESCRIPTOR, it) }
}
