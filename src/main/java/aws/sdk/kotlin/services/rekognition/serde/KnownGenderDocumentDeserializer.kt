/*
 * Reads a KnownGender structure from a CBOR stream into the KnownGender model. The descriptors tie
 * the wire key "Type" to a field index. deserializeKnownGenderDocument walks the struct's keys and
 * fills a builder until no key remains, then builds the result.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.KnownGender
import aws.sdk.kotlin.services.rekognition.model.KnownGenderType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KnownGender"))
    field(TYPE_DESCRIPTOR)
}

fun deserializeKnownGenderDocument(deserializer: CborDeserializer): KnownGender {
    val builder = KnownGender.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through KnownGenderType.fromValue, so the builder holds the
                // enum type rather than the text.
                TYPE_DESCRIPTOR.index -> builder.type = KnownGenderType.fromValue(deserializeString())
                // A null index means the struct has no more keys. Any other unmatched index is
                // skipped, so unrecognized fields are consumed and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
