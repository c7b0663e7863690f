/*
 * Reads a LabelAlias structure from CBOR, taking its single "Name" string into a builder and
 * returning the built LabelAlias.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.LabelAlias
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LabelAlias"))
    field(NAME_DESCRIPTOR)
}

fun deserializeLabelAliasDocument(deserializer: CborDeserializer): LabelAlias {
    val builder = LabelAlias.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over keys until findNextFieldIndex returns null. Only Name is kept, and any other
        // key's value is skipped so the stream stays aligned on the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees the final builder state before
    // build.
    builder.correctErrors()
    return builder.build()
}
