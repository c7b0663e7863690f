/*
 * Writes a ProtectiveEquipmentSummarizationAttributes value as one struct holding the float
 * MinConfidence and a list of equipment-type strings, opened by beginStruct and closed by
 * endStruct, which must come after every field is written.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ProtectiveEquipmentSummarizationAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MINCONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MinConfidence"))
private val REQUIREDEQUIPMENTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RequiredEquipmentTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProtectiveEquipmentSummarizationAttributes"))
    field(MINCONFIDENCE_DESCRIPTOR)
    field(REQUIREDEQUIPMENTTYPES_DESCRIPTOR)
}
fun serializeProtectiveEquipmentSummarizationAttributesDocument(serializer: Serializer, input: ProtectiveEquipmentSummarizationAttributes) {
    val objOuter = serializer.beginStruct(OBJ_DESCRIPTOR)
    objOuter.field(MINCONFIDENCE_DESCRIPTOR, input.minConfidence)
    objOuter.listField(REQUIREDEQUIPMENTTYPES_DESCRIPTOR) {
        // Each enum element is written as its value string, and listField is called even when
        // requiredEquipmentTypes is empty.
        for (element in input.requiredEquipmentTypes) {
            serializeString(element.value)
        }
    }
    objOuter.endStruct()
}
