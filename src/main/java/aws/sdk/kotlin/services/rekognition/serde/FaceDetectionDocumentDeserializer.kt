/*
 * Builds a FaceDetection from one CBOR map. The Face member is delegated to the FaceDetail reader,
 * which returns a fully built object, and Timestamp is read as a long. Keys that match no
 * descriptor are skipped.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceDetection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Face"))

/**
 * Timestamp is declared with the Long kind and read with deserializeLong, so a value stored in
 * another form makes that read fail.
 */
private val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Timestamp"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FaceDetection"))
    field(FACE_DESCRIPTOR)
    field(TIMESTAMP_DESCRIPTOR)
}

internal fun deserializeFaceDetectionDocument(deserializer: CborDeserializer): FaceDetection {
    val builder = FaceDetection.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the entire Face map and builds it before this loop
                // resumes with the next key.
                FACE_DESCRIPTOR.index -> builder.face = deserializeFaceDetailDocument(
                    deserializer,
                )
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                // A null index marks the end of the map. Any other unmatched index is an unknown
                // key whose value is discarded.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
