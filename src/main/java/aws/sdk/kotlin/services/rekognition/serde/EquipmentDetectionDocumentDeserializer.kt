/*
 * Reads one EquipmentDetection struct from a CBOR stream into its builder. The object descriptor
 * registers each field descriptor so the struct reader can turn an incoming key into an index, and
 * the loop dispatches on that index. Nested bounding box and body-part structs go to their own
 * readers on the same deserializer, which leaves the stream at the next key.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.EquipmentDetection
import aws.sdk.kotlin.services.rekognition.model.ProtectiveEquipmentType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// Field descriptor for member boundingBox
private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))

// Field descriptor for member confidence
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

// Field descriptor for member coversBodyPart
private val COVERSBODYPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CoversBodyPart"))

// Field descriptor for member type
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

// Type descriptor for struct EquipmentDetection
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // A field left out of this list would never be matched, and its value would fall to skipValue.
    trait(CborSerialName("EquipmentDetection"))
    field(BOUNDINGBOX_DESCRIPTOR)
    field(CONFIDENCE_DESCRIPTOR)
    field(COVERSBODYPART_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeEquipmentDetectionDocument(deserializer: CborDeserializer): EquipmentDetection {
    val builder = EquipmentDetection.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Read fields until the struct ends; unknown fields are skipped
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BOUNDINGBOX_DESCRIPTOR.index -> builder.boundingBox = deserializeBoundingBoxDocument(deserializer)
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                COVERSBODYPART_DESCRIPTOR.index -> builder.coversBodyPart = deserializeCoversBodyPartDocument(deserializer)
                // The enum arrives as a CBOR string and is mapped through fromValue; a repeated
                // key just overwrites the earlier value on the builder.
                TYPE_DESCRIPTOR.index -> builder.type = ProtectiveEquipmentType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct is read; fields absent from the input were never assigned
    // on the builder.
    builder.correctErrors()
    return builder.build()
}
