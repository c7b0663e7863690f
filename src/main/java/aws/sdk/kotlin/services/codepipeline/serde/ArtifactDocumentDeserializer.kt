/*
 * Reads a CBOR map into an Artifact value. name and revision are taken as strings, and the nested
 * location map is handed to deserializeArtifactLocationDocument. Keys are matched by index in any
 * order, and the builder is built after the map ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Artifact
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * location is declared as a struct because it is itself a map, read by its own deserializer rather
 * than as a scalar.
 */
private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("location"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revision"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Artifact"))
    field(LOCATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REVISION_DESCRIPTOR)
}

fun deserializeArtifactDocument(deserializer: CborDeserializer): Artifact {
    val builder = Artifact.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the whole location
                // map before this loop asks for the next key.
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeArtifactLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
