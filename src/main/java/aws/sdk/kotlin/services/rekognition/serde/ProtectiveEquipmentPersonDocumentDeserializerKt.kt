/*
 * Reads one CBOR-encoded protective-equipment person struct into a ProtectiveEquipmentPerson. The
 * descriptors below tell deserializeStruct which field names to expect, and findNextFieldIndex
 * returns the matching descriptor's index so the when can send each value to a builder property.
 * The body-parts list is read element by element through
 * deserializeProtectiveEquipmentBodyPartDocument, and the bounding box through
 * deserializeBoundingBoxDocument, both on this same deserializer. The builder collects the values
 * until the struct ends and is then built once.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ProtectiveEquipmentBodyPart
import aws.sdk.kotlin.services.rekognition.model.ProtectiveEquipmentPerson
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BODYPARTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("BodyParts"))
private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Id"))
/**
 * Groups the four field descriptors under one struct name; the indexes compared in the when below
 * come from this registration.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProtectiveEquipmentPerson"))
    field(BODYPARTS_DESCRIPTOR)
    field(BOUNDINGBOX_DESCRIPTOR)
    field(CONFIDENCE_DESCRIPTOR)
    field(ID_DESCRIPTOR)
}
fun deserializeProtectiveEquipmentPersonDocument(deserializer: CborDeserializer): ProtectiveEquipmentPerson {
    var tmp0 = ProtectiveEquipmentPerson.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex reports null, meaning no fields remain; a field absent
        // from the input leaves its builder property unset.
        loop@while(true) {
            when (findNextFieldIndex()) {
                BODYPARTS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ProtectiveEquipmentBodyPart>()
                    deserializer.deserializeList(BODYPARTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element is rejected rather than added, so the resulting
                            // list never holds a gap.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'BodyParts'.")
                            }
                            val el0 = deserializeProtectiveEquipmentBodyPartDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // Assigned only after the whole array is read, so an empty CBOR array yields
                    // an empty list rather than an unset property.
                    tmp0.bodyParts = col0
                }
                BOUNDINGBOX_DESCRIPTOR.index -> {
                    tmp0.boundingBox = deserializeBoundingBoxDocument(deserializer)
                }
                CONFIDENCE_DESCRIPTOR.index -> {
                    tmp0.confidence = deserializeFloat()
                }
                ID_DESCRIPTOR.index -> {
                    tmp0.id = deserializeInt()
                }
                // A key that matches no descriptor falls to the else branch, and its value is
                // skipped so parsing can continue with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return tmp0.correctErrors().build()
}
