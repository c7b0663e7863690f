/*
 * Writes a MediaAnalysisDetectModerationLabelsConfig as a CBOR-named struct with two optional
 * members: MinConfidence as a float and ProjectVersion as a string.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisDetectModerationLabelsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MINCONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MinConfidence"))
private val PROJECTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectVersion"))

/**
 * Registers both field descriptors so the serializer knows the struct's members, and each
 * descriptor carries the CBOR key name used on the wire.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisDetectModerationLabelsConfig"))
    field(MINCONFIDENCE_DESCRIPTOR)
    field(PROJECTVERSION_DESCRIPTOR)
}

@Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE", "UNUSED_EXPRESSION")
fun serializeMediaAnalysisDetectModerationLabelsConfigDocument(serializer: Serializer, input: MediaAnalysisDetectModerationLabelsConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // Each member is written only when it is non-null, so a config with both fields null
        // produces an empty struct rather than explicit nulls.
        input.minConfidence?.also { field(MINCONFIDENCE_DESCRIPTOR, it) }
        input.projectVersion?.also { field(PROJECTVERSION_DESCRIPTOR, it) }
    }
}
