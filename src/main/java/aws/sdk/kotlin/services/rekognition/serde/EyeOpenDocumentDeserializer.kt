/*
 * Reads one EyeOpen struct from a CBOR stream, pairing a float confidence with a boolean value,
 * and builds the result once the struct's keys are exhausted.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.EyeOpen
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

// Type descriptor for struct EyeOpen
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EyeOpen"))
    field(CONFIDENCE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeEyeOpenDocument(deserializer: CborDeserializer): EyeOpen {
    val builder = EyeOpen.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Read fields until the struct ends; unknown fields are skipped
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                // The Value key is read as a CBOR boolean, matching its Boolean descriptor; a
                // second Value key replaces the first.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop ends, so a struct with no known keys still reaches here with an
    // untouched builder.
    builder.correctErrors()
    return builder.build()
}
