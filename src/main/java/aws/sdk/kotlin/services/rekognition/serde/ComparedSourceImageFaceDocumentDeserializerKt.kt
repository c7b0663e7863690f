/*
 * Reads a CBOR map into a ComparedSourceImageFace. BoundingBox goes through the shared
 * bounding-box document deserializer and Confidence is read as a float. Keys are read one at a
 * time until findNextFieldIndex returns null, and unrecognized keys are skipped; then
 * correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ComparedSourceImageFace
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComparedSourceImageFace"))
    field(BOUNDINGBOX_DESCRIPTOR)
    field(CONFIDENCE_DESCRIPTOR)
}

public fun deserializeComparedSourceImageFaceDocument(deserializer: CborDeserializer): ComparedSourceImageFace {
    val builder = ComparedSourceImageFace.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                BOUNDINGBOX_DESCRIPTOR.index -> builder.boundingBox = deserializeBoundingBoxDocument(deserializer)
                // A key that appears twice overwrites the earlier value, since each match simply
                // reassigns the builder field.
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
