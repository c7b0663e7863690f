/*
 * Reads one CBOR map into a Face. The field descriptors are registered on OBJ_DESCRIPTOR, and
 * deserializeStruct walks the map's entries. Each recognised field index is routed to the matching
 * builder property, with BoundingBox handed to its own document reader on the same deserializer.
 * Unknown keys are skipped, the loop stops when no field remains, and the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Face
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val EXTERNALIMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExternalImageId"))
private val FACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FaceId"))
private val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageId"))
private val INDEXFACESMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexFacesModelVersion"))
private val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserId"))
/**
 * The when branches below match against the indices of the field descriptors registered here, so a
 * new field needs both an entry here and a branch there.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Face"))
    field(BOUNDINGBOX_DESCRIPTOR)
    field(CONFIDENCE_DESCRIPTOR)
    field(EXTERNALIMAGEID_DESCRIPTOR)
    field(FACEID_DESCRIPTOR)
    field(IMAGEID_DESCRIPTOR)
    field(INDEXFACESMODELVERSION_DESCRIPTOR)
    field(USERID_DESCRIPTOR)
}

fun deserializeFaceDocument(deserializer: CborDeserializer): Face {
    val builder = Face.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by passing the shared deserializer on, so the whole
                // BoundingBox map is consumed before the next key is looked up.
                BOUNDINGBOX_DESCRIPTOR.index -> builder.boundingBox = deserializeBoundingBoxDocument(deserializer)
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                EXTERNALIMAGEID_DESCRIPTOR.index -> builder.externalImageId = deserializeString()
                FACEID_DESCRIPTOR.index -> builder.faceId = deserializeString()
                IMAGEID_DESCRIPTOR.index -> builder.imageId = deserializeString()
                INDEXFACESMODELVERSION_DESCRIPTOR.index -> builder.indexFacesModelVersion = deserializeString()
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                // A null index marks the end of the map. A key seen twice is simply assigned
                // again, so the last value wins.
                null -> break
                else -> skipValue()
            }
        }
        // This runs only after every key has been read, so it sees the final builder state just
        // before build.
        builder.correctErrors()
        builder.build()
    }
}
