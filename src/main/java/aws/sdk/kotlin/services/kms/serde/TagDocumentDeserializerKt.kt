/*
 * Reads one Tag from a CBOR map into a Tag.Builder. The loop asks the deserializer for the next
 * known field index, fills tagKey or tagValue, skips entries it does not recognize and stops when
 * no fields remain. correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagKey"))

private val TAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Tag"))
    field(TAGKEY_DESCRIPTOR)
    field(TAGVALUE_DESCRIPTOR)
}
fun deserializeTagDocument(deserializer: CborDeserializer): Tag {
    val builder = Tag.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
            // A null index means the map is exhausted, and any other unmatched key goes to
            // skipValue so the reader stays positioned at the next key.
            when (findNextFieldIndex()) {
                TAGKEY_DESCRIPTOR.index -> builder.tagKey = deserializeString()
                TAGVALUE_DESCRIPTOR.index -> builder.tagValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }

    }

    builder.correctErrors()
    return builder.build()
}
