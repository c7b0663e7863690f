/*
 * Reads one EyeDirection struct from a CBOR stream into a builder. All three members are floats,
 * read directly rather than through nested readers. Each key is matched to a registered descriptor
 * index, and the loop stops when findNextFieldIndex returns null at the struct's end.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.EyeDirection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// Field descriptor for member confidence
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

// Field descriptor for member pitch
private val PITCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Pitch"))

// Field descriptor for member yaw
private val YAW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Yaw"))

// Type descriptor for struct EyeDirection
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EyeDirection"))
    // Only keys registered here can be matched; a descriptor missing from this list would send its
    // value to skipValue.
    field(CONFIDENCE_DESCRIPTOR)
    field(PITCH_DESCRIPTOR)
    field(YAW_DESCRIPTOR)
}

internal fun deserializeEyeDirectionDocument(deserializer: CborDeserializer): EyeDirection {
    val builder = EyeDirection.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Read fields until the struct ends; unknown fields are skipped
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Key order in the input does not matter, because each key is dispatched by index;
                // a repeated key overwrites the earlier float.
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                PITCH_DESCRIPTOR.index -> builder.pitch = deserializeFloat()
                YAW_DESCRIPTOR.index -> builder.yaw = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
