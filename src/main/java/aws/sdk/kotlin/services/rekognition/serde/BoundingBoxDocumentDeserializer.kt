/*
 * Reads a CBOR BoundingBox map of four float values, Height, Left, Top and Width, into the model,
 * and AuditImage's reader calls it for its nested BoundingBox key.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.BoundingBox
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val HEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Height"))
private val LEFT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Left"))
private val TOP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Top"))
private val WIDTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Width"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BoundingBox"))
    field(HEIGHT_DESCRIPTOR)
    field(LEFT_DESCRIPTOR)
    field(TOP_DESCRIPTOR)
    field(WIDTH_DESCRIPTOR)
}

/**
 * Uses the caller's deserializer, so when nested it reads from the current position and leaves the
 * stream after this map once findNextFieldIndex returns null.
 */
internal fun deserializeBoundingBoxDocument(deserializer: CborDeserializer): BoundingBox {
    val builder = BoundingBox.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                HEIGHT_DESCRIPTOR.index -> builder.height = deserializeFloat()
                LEFT_DESCRIPTOR.index -> builder.left = deserializeFloat()
                TOP_DESCRIPTOR.index -> builder.top = deserializeFloat()
                WIDTH_DESCRIPTOR.index -> builder.width = deserializeFloat()
                // Worked case: keys Width 0.5, Extra 1 and Left 0.1 set width and left, skip
                // Extra, leave height and top unassigned, then reach the end and stop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
