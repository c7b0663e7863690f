/*
 * Reads one Eyeglasses struct from a CBOR stream into a builder. It uses the same
 * confidence-and-boolean layout and the same index-dispatch loop as the EyeOpen reader.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Eyeglasses
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// Field descriptor for member confidence
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

// Field descriptor for member value
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Value"))

// Type descriptor for struct Eyeglasses
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The trait names the struct, and the two field calls make Confidence and Value matchable by
    // findNextFieldIndex.
    trait(CborSerialName("Eyeglasses"))
    field(CONFIDENCE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeEyeglassesDocument(deserializer: CborDeserializer): Eyeglasses {
    val builder = Eyeglasses.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Read fields until the struct ends; unknown fields are skipped
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeBoolean()
                // A null index marks the end of the struct's keys and is the loop's normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
