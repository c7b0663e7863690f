/*
 * Reads one CBOR map into a DetectLabelsImageForeground by filling a builder as keys arrive, in
 * any order. Each key is matched to a field descriptor's index. The DominantColors array is built
 * element by element through deserializeDominantColorDocument, and the Quality map is passed to
 * deserializeDetectLabelsImageQualityDocument. Keys it does not know are skipped, so extra fields
 * in the response do not fail the read.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectLabelsImageForeground
import aws.sdk.kotlin.services.rekognition.model.DominantColor
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This field is declared as List kind so that deserializeList reads the array found under the
 * "DominantColors" key.
 */
private val DOMINANTCOLORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DominantColors"))
private val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Quality"))
/**
 * Each field must be registered here for findNextFieldIndex to return its index in the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectLabelsImageForeground"))
    field(DOMINANTCOLORS_DESCRIPTOR)
    field(QUALITY_DESCRIPTOR)
}

public fun deserializeDetectLabelsImageForegroundDocument(deserializer: CborDeserializer): DetectLabelsImageForeground {
    val builder = DetectLabelsImageForeground.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null at the end of the map. If a key appears
        // twice, the later value replaces the earlier one, because each branch assigns the field
        // again.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMINANTCOLORS_DESCRIPTOR.index -> builder.dominantColors = deserializer.deserializeList(DOMINANTCOLORS_DESCRIPTOR) {
                    val dominantColors = mutableListOf<DominantColor>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException
                        // rather than being dropped. For example, [c1, null] fails even though c1
                        // was valid.
                        val el0 = if (!(nextHasValue()))
                            throw DeserializationException("Invalid server response, missing required field from 'DominantColors'.")
                        else
                            deserializeDominantColorDocument(deserializer)
                        dominantColors.add(el0)
                    }
                    dominantColors
                }
                QUALITY_DESCRIPTOR.index -> builder.quality = deserializeDetectLabelsImageQualityDocument(deserializer)
                // Null marks the end of the map. Keys not in OBJ_DESCRIPTOR reach skipValue, which
                // consumes their value so the next lookup starts at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field that arrived, and before build produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
