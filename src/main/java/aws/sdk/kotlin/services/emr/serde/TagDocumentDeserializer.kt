/*
 * Reads a Tag struct from a CBOR deserializer into a Tag.Builder. Each incoming field is matched
 * to the Key or Value descriptor by index, and the Tag is built once the struct runs out of
 * fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("Tag"))
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun deserializeTagDocument(deserializer: CborDeserializer): Tag {
    val builder = Tag.Builder()
    val objDe = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Fields may arrive in any order. A field with no matching descriptor is skipped so that
    // unknown data does not stop the read, and a null index means the struct has ended.
    loop@while (true) {
        when (objDe.findNextFieldIndex()) {
            KEY_DESCRIPTOR.index -> builder.key = objDe.deserializeString()
            VALUE_DESCRIPTOR.index -> builder.value = objDe.deserializeString()
            null -> break@loop
            else -> objDe.skipValue()
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
