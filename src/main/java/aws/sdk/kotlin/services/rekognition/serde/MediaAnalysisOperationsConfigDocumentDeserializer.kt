/*
 * Decodes a CBOR map into MediaAnalysisOperationsConfig. Its DetectModerationLabels entry is a
 * nested structure delegated to deserializeMediaAnalysisDetectModerationLabelsConfigDocument, and
 * the paired serializer writes under the same key name.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisOperationsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The Struct kind marks the value as a nested map, and the name matches the serializer's
 * descriptor for this field.
 */
private val DETECTMODERATIONLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DetectModerationLabels"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisOperationsConfig"))
    field(DETECTMODERATIONLABELS_DESCRIPTOR)
}

fun deserializeMediaAnalysisOperationsConfigDocument(deserializer: CborDeserializer): MediaAnalysisOperationsConfig {
    val builder = MediaAnalysisOperationsConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                DETECTMODERATIONLABELS_DESCRIPTOR.index -> builder.detectModerationLabels = deserializeMediaAnalysisDetectModerationLabelsConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    // A map without the DetectModerationLabels key never assigns the builder property, and the
    // loop still ends normally on the null index.
    return builder.build()
}
