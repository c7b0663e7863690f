/*
 * Reads a MediaAnalysisDetectModerationLabelsConfig as a nested CBOR document. It takes a
 * deserializer already positioned at the struct from its caller, instead of creating one from
 * bytes, and it builds and returns the value itself.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisDetectModerationLabelsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MINCONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MinConfidence"))
private val PROJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectVersion"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisDetectModerationLabelsConfig"))
    field(MINCONFIDENCE_DESCRIPTOR)
    field(PROJECTVERSION_DESCRIPTOR)
}

internal fun deserializeMediaAnalysisDetectModerationLabelsConfigDocument(deserializer: CborDeserializer): MediaAnalysisDetectModerationLabelsConfig {
    val builder = MediaAnalysisDetectModerationLabelsConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // MinConfidence is read as a float. If the key appears twice, the later value
                // overwrites the earlier one, because each match assigns the builder again.
                MINCONFIDENCE_DESCRIPTOR.index -> builder.minConfidence = deserializeFloat()
                PROJECTVERSION_DESCRIPTOR.index -> builder.projectVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even when the map was empty and no field was set, so callers always receive a built
    // value rather than null.
    builder.correctErrors()
    return builder.build()
}
