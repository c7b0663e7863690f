/*
 * Reads the three float scores of DetectLabelsImageQuality from a CBOR map. The foreground and
 * image-properties readers both delegate their Quality field to this reader. It uses the same loop
 * as the other readers: match each key to a descriptor, assign it to the builder, skip unknown
 * keys, and stop at the end of the map.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectLabelsImageQuality
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Float kind matches the deserializeFloat calls used for all three scores.
 */
private val BRIGHTNESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Brightness"))
private val CONTRAST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Contrast"))
private val SHARPNESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Sharpness"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectLabelsImageQuality"))
    field(BRIGHTNESS_DESCRIPTOR)
    field(CONTRAST_DESCRIPTOR)
    field(SHARPNESS_DESCRIPTOR)
}

public fun deserializeDetectLabelsImageQualityDocument(deserializer: CborDeserializer): DetectLabelsImageQuality {
    val builder = DetectLabelsImageQuality.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, so every key of the map is
        // consumed before returning.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A score that is absent from the map leaves its builder field unset rather than
                // failing the read.
                BRIGHTNESS_DESCRIPTOR.index -> builder.brightness = deserializeFloat()
                CONTRAST_DESCRIPTOR.index -> builder.contrast = deserializeFloat()
                SHARPNESS_DESCRIPTOR.index -> builder.sharpness = deserializeFloat()
                // Unknown keys are skipped here, so a response carrying extra scores still parses.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called once all keys are read, before build.
    builder.correctErrors()
    return builder.build()
}
