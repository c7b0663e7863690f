/*
 * Reads the CBOR map for DetectLabelsImageProperties using the same key-matching loop as the other
 * readers here. Nested values are handed to their own readers. Background goes to
 * deserializeDetectLabelsImageBackgroundDocument, Foreground to
 * deserializeDetectLabelsImageForegroundDocument, Quality to
 * deserializeDetectLabelsImageQualityDocument, and each colour element to
 * deserializeDominantColorDocument. Each nested reader consumes its whole sub-map before
 * returning, so this loop resumes at the next key.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectLabelsImageProperties
import aws.sdk.kotlin.services.rekognition.model.DominantColor
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BACKGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Background"))

private val DOMINANTCOLORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DominantColors"))

private val FOREGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Foreground"))

private val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Quality"))

/**
 * Four fields are registered. A key matching none of them falls through to skipValue below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectLabelsImageProperties"))
    field(BACKGROUND_DESCRIPTOR)
    field(DOMINANTCOLORS_DESCRIPTOR)
    field(FOREGROUND_DESCRIPTOR)
    field(QUALITY_DESCRIPTOR)
}

public fun deserializeDetectLabelsImagePropertiesDocument(deserializer: CborDeserializer): DetectLabelsImageProperties {
    val builder = DetectLabelsImageProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Key order on the wire does not matter. Each branch writes only its own builder property,
        // and a repeated key overwrites that property.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BACKGROUND_DESCRIPTOR.index -> builder.background = deserializeDetectLabelsImageBackgroundDocument(deserializer)
                // This top-level colour list is separate from the foreground's own DominantColors.
                // Both use the same element reader and the same rule against null elements.
                DOMINANTCOLORS_DESCRIPTOR.index -> builder.dominantColors = deserializer.deserializeList(DOMINANTCOLORS_DESCRIPTOR) {
                    val dominantColorsList = mutableListOf<DominantColor>()
                    while (hasNextElement()) {
                        // A null entry makes the whole response fail rather than producing a
                        // shorter list. An empty array gives an empty list.
                        if(!(nextHasValue())) throw DeserializationException("Invalid server response, missing required field from 'DominantColors'.")
                        else dominantColorsList.add(deserializeDominantColorDocument(deserializer))
                    }
                    dominantColorsList
                }
                // The nested foreground is read with its own descriptor and loop, so its unknown
                // keys are skipped inside it without disturbing this loop.
                FOREGROUND_DESCRIPTOR.index -> builder.foreground = deserializeDetectLabelsImageForegroundDocument(deserializer)
                QUALITY_DESCRIPTOR.index -> builder.quality = deserializeDetectLabelsImageQualityDocument(deserializer)
                // The end of the map stops the loop. Fields never seen stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This step must follow the loop and precede build, as in the other readers.
    builder.correctErrors()
    return builder.build()
}
