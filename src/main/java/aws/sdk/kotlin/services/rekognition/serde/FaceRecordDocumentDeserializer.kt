/*
 * Builds a FaceRecord from a map holding two nested structs, Face and FaceDetail, each read by its
 * own document reader on the shared deserializer. Face goes through the same reader that FaceMatch
 * uses.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceRecord
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Face"))
private val FACEDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FaceDetail"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FaceRecord"))
    field(FACE_DESCRIPTOR)
    field(FACEDETAIL_DESCRIPTOR)
}

fun deserializeFaceRecordDocument(deserializer: CborDeserializer): FaceRecord {
    val builder = FaceRecord.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        while (true) {
            when (findNextFieldIndex()) {
                FACE_DESCRIPTOR.index -> builder.face = deserializeFaceDocument(deserializer)
                // If the FaceDetail or Face key is missing, this function never assigns that
                // builder property.
                FACEDETAIL_DESCRIPTOR.index -> builder.faceDetail = deserializeFaceDetailDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
        // Correction happens after the loop, so both nested results are already in place.
        builder.correctErrors()
        builder.build()
    }
}
