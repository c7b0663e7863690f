/*
 * Writes a RegionOfInterest as a CBOR map for use inside a larger request. It takes the caller's
 * serializer so the map is nested at the current position, and it writes BoundingBox and Polygon
 * only when they are set.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RegionOfInterest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))
private val POLYGON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Polygon"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RegionOfInterest"))
    field(BOUNDINGBOX_DESCRIPTOR)
    field(POLYGON_DESCRIPTOR)
}

internal fun serializeRegionOfInterestDocument(serializer: Serializer, input: RegionOfInterest) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The bounding box is written as a nested struct through serializeBoundingBoxDocument.
        input.boundingBox?.let { field(BOUNDINGBOX_DESCRIPTOR, it) { s, v -> s.serializeBoundingBoxDocument(v) } }
        // Polygon points are written in list order, each through serializePointDocument. A null
        // list omits the key, while an empty list is still written as an empty array.
        input.polygon?.let { list -> listField(POLYGON_DESCRIPTOR) { for (el0 in list) serializeSdkSerializable(el0.asSdkSerializable { s, v -> s.serializePointDocument(v) }) } }
    }
}
