/*
 * Writes a DetectLabelsImagePropertiesSettings as a struct with a single field, through the
 * generic Serializer. This is the request-side counterpart of the readers in this package.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectLabelsImagePropertiesSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Integer kind tells the serializer how to encode MaxDominantColors.
 */
private val MAXDOMINANTCOLORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxDominantColors"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectLabelsImagePropertiesSettings"))
    field(MAXDOMINANTCOLORS_DESCRIPTOR)
}

public fun serializeDetectLabelsImagePropertiesSettingsDocument(serializer: Serializer, input: DetectLabelsImagePropertiesSettings) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The value is passed through unchanged. No range check happens here.
        field(MAXDOMINANTCOLORS_DESCRIPTOR, input.maxDominantColors)
    }
}
