/*
 * Reads one CBOR struct into a Geometry. The loop dispatches on field index, hands BoundingBox to
 * deserializeBoundingBoxDocument, and builds Polygon by reading a list of Point documents one
 * element at a time. Unknown fields are skipped, and correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Geometry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun deserializeGeometryDocument(deserializer: CborDeserializer): Geometry {
    val builder = Geometry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is delegated to its own document deserializer, which reads
                // from the same deserializer so the stream position stays shared.
                BOUNDINGBOX_DESCRIPTOR.index -> builder.boundingBox = deserializeBoundingBoxDocument(deserializer)
                POLYGON_DESCRIPTOR.index -> builder.polygon = deserializer.deserializeList(POLYGON_DESCRIPTOR) {
                    // A fresh list is created for each Polygon field, so elements from one
                    // occurrence never mix with another.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.rekognition.model.Point>()
                    while (hasNextElement()) {
                        // A null element inside Polygon raises DeserializationException instead of
                        // being stored, so the list never holds a null Point. An empty Polygon
                        // yields an empty list.
                        val el0 = if (nextHasValue()) { deserializer.deserializePointDocument() } else { throw DeserializationException("Invalid server response, missing required field from 'Polygon'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))
private val POLYGON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Polygon"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Geometry"))
    field(BOUNDINGBOX_DESCRIPTOR)
    field(POLYGON_DESCRIPTOR)
}
