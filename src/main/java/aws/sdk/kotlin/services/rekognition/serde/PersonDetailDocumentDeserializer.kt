/*
 * Reads a CBOR map into a PersonDetail. Its two nested struct fields go to the BoundingBox and
 * FaceDetail deserializers, and Index is read as a Long. The nested calls read from the same
 * deserializer at its current position, so each one consumes exactly its own value before the loop
 * asks for the next key.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.PersonDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))
private val FACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Face"))
/**
 * Index is read as a 64-bit Long, so values beyond Int range are kept whole.
 */
private val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Index"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PersonDetail"))
    field(BOUNDINGBOX_DESCRIPTOR)
    field(FACE_DESCRIPTOR)
    field(INDEX_DESCRIPTOR)
}
fun deserializePersonDetailDocument(deserializer: CborDeserializer): PersonDetail {
   val builder = PersonDetail.Builder()
   deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Passing the existing deserializer, instead of starting a new one, lets the
                    // nested struct read on from the current key's value.
                    BOUNDINGBOX_DESCRIPTOR.index -> builder.boundingBox = deserializeBoundingBoxDocument(deserializer)
                    FACE_DESCRIPTOR.index -> builder.face = deserializeFaceDetailDocument(deserializer)
                    INDEX_DESCRIPTOR.index -> builder.index = deserializeLong()
                    // Ends the loop at the end of the map. Unknown keys fall through to skipValue.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        builder.correctErrors()
        return builder.build()
    }
