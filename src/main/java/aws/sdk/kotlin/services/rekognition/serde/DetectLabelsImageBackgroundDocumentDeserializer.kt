/*
 * Reads a DetectLabelsImageBackground value from a CBOR map. The descriptors below name the two
 * keys it recognises. The reader walks the map one key at a time, fills a builder and builds the
 * result. Nested values go to the DominantColor and image-quality readers, which consume their own
 * bytes from the same deserializer, so the stream position stays in step with the enclosing map.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectLabelsImageBackground
import aws.sdk.kotlin.services.rekognition.model.DominantColor
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DOMINANTCOLORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DominantColors"))
private val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Quality"))
/**
 * Groups the field descriptors so that findNextFieldIndex can map each incoming CBOR key to one
 * descriptor's index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectLabelsImageBackground"))
    field(DOMINANTCOLORS_DESCRIPTOR)
    field(QUALITY_DESCRIPTOR)
}

internal fun deserializeDetectLabelsImageBackgroundDocument(deserializer: CborDeserializer): DetectLabelsImageBackground {
    val builder = DetectLabelsImageBackground.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null entry in the list is rejected rather than added, so the resulting list
                // never holds nulls. An empty CBOR array yields an empty list.
                DOMINANTCOLORS_DESCRIPTOR.index -> builder.dominantColors = deserializer.deserializeList(DOMINANTCOLORS_DESCRIPTOR) {
                    val col0 = mutableListOf<DominantColor>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DominantColors'.")
                        col0.add(deserializeDominantColorDocument(deserializer))
                    }
                    col0
                }
                QUALITY_DESCRIPTOR.index -> builder.quality = deserializeDetectLabelsImageQualityDocument(deserializer)
                // A null from findNextFieldIndex marks the end of the map. Keys not listed in
                // OBJ_DESCRIPTOR fall to skipValue, which moves the reader past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs the builder's correctErrors step once every key has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
