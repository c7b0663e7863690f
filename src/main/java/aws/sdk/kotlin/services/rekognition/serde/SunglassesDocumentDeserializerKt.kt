/*
 * Reads a CBOR Sunglasses struct by matching each key to the Confidence or Value descriptor and
 * storing the decoded value on a builder. Keys are matched by descriptor index, so their order in
 * the input does not matter.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Sunglasses
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The serial kind is Float to match the deserializeFloat call that reads this field, and the
 * descriptor and the reader must agree.
 */
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Sunglasses"))
    field(CONFIDENCE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeSunglassesDocument(): Sunglasses {
    val builder = Sunglasses.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeBoolean()
                // A key that is absent leaves its builder property unset. A key that is not
                // recognised is skipped rather than ending the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
