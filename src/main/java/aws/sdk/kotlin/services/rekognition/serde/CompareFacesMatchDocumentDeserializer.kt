/*
 * Decodes a CBOR CompareFacesMatch, which pairs a nested compared-face structure with its
 * similarity score. The loop reads fields by descriptor index and hands the Face struct to
 * deserializeComparedFaceDocument on the same underlying deserializer. It skips anything
 * unrecognized, then runs correctErrors on the builder before building.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CompareFacesMatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Face"))
private val SIMILARITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Similarity"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("CompareFacesMatch"))
    field(FACE_DESCRIPTOR)
    field(SIMILARITY_DESCRIPTOR)
}

public fun deserializeCompareFacesMatchDocument(deserializer: CborDeserializer): CompareFacesMatch {
    val builder = CompareFacesMatch.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Read fields until the struct is exhausted, skipping unknown ones
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // The nested Face struct is decoded by its own function, which reads from the same
            // deserializer the iterator draws from.
            FACE_DESCRIPTOR.index -> builder.face = deserializeComparedFaceDocument(deserializer)
            // Similarity is read as a Float.
            SIMILARITY_DESCRIPTOR.index -> builder.similarity = iterator.deserializeFloat()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
