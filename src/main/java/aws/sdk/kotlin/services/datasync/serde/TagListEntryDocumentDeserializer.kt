/*
 * Reads a TagListEntry from CBOR by walking its fields in whatever order they arrive. Key and
 * Value go into a builder, and the builder is built once the struct ends.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TagListEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TagListEntry"))
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeTagListEntryDocument(deserializer: CborDeserializer): TagListEntry {
    val builder = TagListEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each key is matched by the index its descriptor holds in OBJ_DESCRIPTOR. A key that
            // repeats overwrites the earlier value, and a missing key leaves that builder field
            // unset. Unknown keys are skipped, so a reply with extra fields still parses.
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
