/*
 * Reads an ImageQuality struct from a deserializer that the caller has positioned at it, setting
 * the Brightness and Sharpness floats on a builder and returning the built value.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ImageQuality
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BRIGHTNESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Brightness"))
private val SHARPNESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Sharpness"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImageQuality"))
    field(BRIGHTNESS_DESCRIPTOR)
    field(SHARPNESS_DESCRIPTOR)
}

internal fun deserializeImageQualityDocument(deserializer: CborDeserializer): ImageQuality {
    val builder = ImageQuality.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the struct's end. Keys other than
        // the two floats are skipped, and a missing key leaves its builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BRIGHTNESS_DESCRIPTOR.index -> builder.brightness = deserializeFloat()
                SHARPNESS_DESCRIPTOR.index -> builder.sharpness = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole struct has been read, so it sees the builder's final
    // state before build.
    builder.correctErrors()
    return builder.build()
}
