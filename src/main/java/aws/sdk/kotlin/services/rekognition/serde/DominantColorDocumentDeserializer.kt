/*
 * Reads one DominantColor from a CBOR map on a deserializer owned by the caller. It leaves the
 * stream just past that map, so a caller looping over a list can read the next element. Keys are
 * matched through the descriptors. The three colour channels are read as ints, HexCode as a string
 * and PixelPercent as a float.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DominantColor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BLUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Blue"))
private val GREEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Green"))
private val HEXCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HexCode"))
private val PIXELPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("PixelPercent"))
private val RED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Red"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DominantColor"))
    field(BLUE_DESCRIPTOR)
    field(GREEN_DESCRIPTOR)
    field(HEXCODE_DESCRIPTOR)
    field(PIXELPERCENT_DESCRIPTOR)
    field(RED_DESCRIPTOR)
}

internal fun deserializeDominantColorDocument(deserializer: CborDeserializer): DominantColor {
    val builder = DominantColor.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order. A key seen twice keeps its last value, and an
            // unrecognised key is skipped.
            when (findNextFieldIndex()) {
                BLUE_DESCRIPTOR.index -> builder.blue = deserializeInt()
                GREEN_DESCRIPTOR.index -> builder.green = deserializeInt()
                HEXCODE_DESCRIPTOR.index -> builder.hexCode = deserializeString()
                PIXELPERCENT_DESCRIPTOR.index -> builder.pixelPercent = deserializeFloat()
                RED_DESCRIPTOR.index -> builder.red = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole map has been consumed and before build.
    builder.correctErrors()
    return builder.build()
}
