/*
 * Writes a LabelDetectionSettings object to a Serializer as a struct. Its only member,
 * "GeneralLabels", is handed to serializeGeneralLabelsSettingsDocument.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.LabelDetectionSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GENERALLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GeneralLabels"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LabelDetectionSettings"))
    field(GENERALLABELS_DESCRIPTOR)
}

fun serializeLabelDetectionSettingsDocument(serializer: Serializer, input: LabelDetectionSettings) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When generalLabels is null the let block does not run, so the key is left out entirely
        // rather than written as an empty or null value.
        input.generalLabels?.let { field(GENERALLABELS_DESCRIPTOR, it, ::serializeGeneralLabelsSettingsDocument) }
    }
}
