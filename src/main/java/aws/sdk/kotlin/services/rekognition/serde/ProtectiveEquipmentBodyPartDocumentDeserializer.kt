/*
 * Reads one CBOR-encoded ProtectiveEquipmentBodyPart structure into its model object: a confidence
 * score, a body part name and a list of equipment detections. The function loops over the keys and
 * builds the list element by element through deserializeEquipmentDetectionDocument, then finishes
 * the builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.BodyPart
import aws.sdk.kotlin.services.rekognition.model.EquipmentDetection
import aws.sdk.kotlin.services.rekognition.model.ProtectiveEquipmentBodyPart
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val EQUIPMENTDETECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EquipmentDetections"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProtectiveEquipmentBodyPart"))
    field(CONFIDENCE_DESCRIPTOR)
    field(EQUIPMENTDETECTIONS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

public fun deserializeProtectiveEquipmentBodyPartDocument(deserializer: CborDeserializer): aws.sdk.kotlin.services.rekognition.model.ProtectiveEquipmentBodyPart {
    val builder = ProtectiveEquipmentBodyPart.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                // A new list is built each time this key appears, so a repeated
                // EquipmentDetections key replaces the earlier entries instead of adding to them.
                EQUIPMENTDETECTIONS_DESCRIPTOR.index -> builder.equipmentDetections = deserializer.deserializeList(EQUIPMENTDETECTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<EquipmentDetection>()
                    while (hasNextElement()) {
                        // A null element aborts the whole parse with DeserializationException
                        // instead of being dropped. For example, a three-item list whose second
                        // item is null produces no result at all.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'EquipmentDetections'.")
                        }
                        // Each element is a nested structure, read on the same deserializer, which
                        // leaves the reader at the next element.
                        col0.add(deserializeEquipmentDetectionDocument(deserializer))
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = BodyPart.fromValue(deserializeString())
                // The end of the struct ends the loop, and unknown keys are skipped so that
                // reading stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // As in the other deserializer, correctErrors runs after all keys have been read and before
    // build.
    builder.correctErrors()
    return builder.build()
}
