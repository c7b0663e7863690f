/*
 * Writes a Tag as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These use the same key names the Tag reader matches, so the two stay symmetric.
 */
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Tag"))
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Writes into a serializer the caller supplies, so the Tag can sit inside an enclosing map or
 * list.
 */
internal fun serializeTagDocument(serializer: Serializer, input: Tag) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Entries are written in call order, Key then Value, and each only when non-null. A Tag
        // with both members null becomes an empty map.
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
