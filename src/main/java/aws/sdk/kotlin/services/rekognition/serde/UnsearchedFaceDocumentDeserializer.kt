/*
 * Decodes an UnsearchedFace structure from CBOR by walking its fields and filling a builder, which
 * is built once the struct closes. FACEDETAILS_DESCRIPTOR is declared as a struct kind. Its value
 * is read by the face-detail document deserializer on the same stream, so that call must consume
 * exactly one value. Reasons arrives as a CBOR list whose string elements are converted with
 * UnsearchedFaceReason.fromValue.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.UnsearchedFace
import aws.sdk.kotlin.services.rekognition.model.UnsearchedFaceReason
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FACEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FaceDetails"))
private val REASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Reasons"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("UnsearchedFace"))
    field(FACEDETAILS_DESCRIPTOR)
    field(REASONS_DESCRIPTOR)
}

fun deserializeUnsearchedFaceDocument(deserializer: CborDeserializer): UnsearchedFace {
    val builder = UnsearchedFace.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the struct. Indices not in
        // OBJ_DESCRIPTOR are skipped with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FACEDETAILS_DESCRIPTOR.index -> builder.faceDetails = deserializeFaceDetailDocument(deserializer)
                REASONS_DESCRIPTOR.index -> builder.reasons = deserializer.deserializeList(REASONS_DESCRIPTOR) {
                    val col0 = mutableListOf<UnsearchedFaceReason>()
                    while (hasNextElement()) {
                        // A missing element aborts the whole read with DeserializationException
                        // instead of leaving a gap in the list.
                        val el = if (nextHasValue()) UnsearchedFaceReason.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'Reasons'.")
                        col0.add(el)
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
