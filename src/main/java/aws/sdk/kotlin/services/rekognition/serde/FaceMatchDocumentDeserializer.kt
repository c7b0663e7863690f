/*
 * Reads a FaceMatch map. The Face entry is delegated to deserializeFaceDocument on the same
 * deserializer, and Similarity is read as a float. Unrecognised keys are skipped, and the loop
 * ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceMatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Face"))
private val SIMILARITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Similarity"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FaceMatch"))
    field(FACE_DESCRIPTOR)
    field(SIMILARITY_DESCRIPTOR)
}

fun deserializeFaceMatchDocument(deserializer: CborDeserializer): FaceMatch {
    val builder = FaceMatch.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested Face map is consumed fully by its own reader before this loop asks
                // for the next key.
                FACE_DESCRIPTOR.index -> builder.face = deserializeFaceDocument(deserializer)
                SIMILARITY_DESCRIPTOR.index -> builder.similarity = deserializeFloat()
                null -> break
                else -> skipValue()
            }
        }
        // This is applied once the map is exhausted, just before build.
        builder.correctErrors()
        builder.build()
    }
}
