/*
 * Writes a BoundingBox as a CBOR struct. The descriptors name the object and its four float
 * fields, and serializeBoundingBoxDocument opens the struct, writes each coordinate that is set
 * and then closes it.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.BoundingBox
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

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

public fun Serializer.serializeBoundingBoxDocument(input: BoundingBox) {
    beginStruct(OBJ_DESCRIPTOR).apply {
        // Null coordinates are left out, so a box with all four null becomes an empty struct.
        // Fields are written width first, which differs from the order they are registered in
        // OBJ_DESCRIPTOR.
        input.width?.let { field(WIDTH_DESCRIPTOR, it) }
        input.height?.let { field(HEIGHT_DESCRIPTOR, it) }
        input.left?.let { field(LEFT_DESCRIPTOR, it) }
        input.top?.let { field(TOP_DESCRIPTOR, it) }
        endStruct()
    }
}
