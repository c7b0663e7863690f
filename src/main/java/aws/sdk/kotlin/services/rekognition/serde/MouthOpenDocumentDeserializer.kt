/*
 * Reads a MouthOpen struct from CBOR, taking a Float Confidence and a Boolean Value into a builder
 * and skipping any other key. The loop runs until findNextFieldIndex signals the end of the
 * struct. Then correctErrors and build run inside the deserializeStruct block, whose result is
 * returned.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MouthOpen
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MouthOpen"))
    field(CONFIDENCE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun CborDeserializer.deserializeMouthOpenDocument(): MouthOpen {
    val builder = MouthOpen.Builder()
    return deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                // Value is read as a CBOR boolean, matching the Boolean kind in VALUE_DESCRIPTOR.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        builder.build()
    }
}
