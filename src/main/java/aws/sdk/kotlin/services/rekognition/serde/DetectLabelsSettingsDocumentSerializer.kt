/*
 * Writes a DetectLabelsSettings value as a CBOR map into a serializer the caller supplies. The
 * GeneralLabels and ImageProperties members are delegated to their own document serializers.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectLabelsSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GENERALLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GeneralLabels"))
private val IMAGEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImageProperties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectLabelsSettings"))
    field(GENERALLABELS_DESCRIPTOR)
    field(IMAGEPROPERTIES_DESCRIPTOR)
}

/**
 * A null member is left out of the map. With both members null, the output is still an empty map,
 * not a missing value.
 */
internal fun serializeDetectLabelsSettingsDocument(serializer: Serializer, input: DetectLabelsSettings) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.generalLabels?.let { field(GENERALLABELS_DESCRIPTOR, it, ::serializeGeneralLabelsSettingsDocument) }
        input.imageProperties?.let { field(IMAGEPROPERTIES_DESCRIPTOR, it, ::serializeDetectLabelsImagePropertiesSettingsDocument) }
    }
}
