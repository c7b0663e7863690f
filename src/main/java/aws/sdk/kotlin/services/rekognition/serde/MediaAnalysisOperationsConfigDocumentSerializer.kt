/*
 * Writes a MediaAnalysisOperationsConfig as a struct described by OBJ_DESCRIPTOR and emits only
 * the fields that are set. The nested DetectModerationLabels content is produced by its own
 * serializer function, passed by reference.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisOperationsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DETECTMODERATIONLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DetectModerationLabels"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisOperationsConfig"))
    field(DETECTMODERATIONLABELS_DESCRIPTOR)
}

fun serializeMediaAnalysisOperationsConfigDocument(serializer: Serializer, input: MediaAnalysisOperationsConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null detectModerationLabels is skipped entirely, so the output has no key for it
        // rather than an explicit null, and a config with nothing set yields an empty struct.
        input.detectModerationLabels?.let { field(DETECTMODERATIONLABELS_DESCRIPTOR, it, ::serializeMediaAnalysisDetectModerationLabelsConfigDocument) }
    }
}
