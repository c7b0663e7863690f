/*
 * Reads one OutputArtifact from a CBOR stream positioned at its map: name becomes a string, files
 * a list of strings, and other keys are skipped. It uses the caller's CborDeserializer, so it can
 * run as a nested step inside a larger document.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.OutputArtifact
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("files"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OutputArtifact"))
    field(FILES_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun deserializeOutputArtifactDocument(deserializer: CborDeserializer): OutputArtifact {
    val builder = OutputArtifact.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FILES_DESCRIPTOR.index -> builder.files = deserializer.deserializeList(FILES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null in the files array is an error: ["a.zip", null] throws at the
                        // second element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'files'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index ends the map, and an unknown key goes to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on whatever was read, including a map with neither key, before build
    // produces the artifact.
    builder.correctErrors()
    return builder.build()
}
