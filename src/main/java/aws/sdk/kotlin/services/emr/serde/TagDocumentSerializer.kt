/*
 * Writes a Tag as a struct with Key and Value string fields through the caller's Serializer, using
 * the same wire names the Tag deserializer matches on.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("Tag"))
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun serializeTagDocument(serializer: Serializer, input: Tag) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null key or value leaves that field out of the struct rather than writing an empty value.
    input.key?.let { objStruct.field(KEY_DESCRIPTOR, it) }
    input.value?.let { objStruct.field(VALUE_DESCRIPTOR, it) }
    objStruct.endStruct()
}
