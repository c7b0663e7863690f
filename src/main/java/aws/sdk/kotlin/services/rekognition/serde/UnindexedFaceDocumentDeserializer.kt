/*
 * Reads one UnindexedFace structure from a CBOR stream into a builder, field by field, then builds
 * it. The object descriptor registers the two field descriptors so the struct reader can map
 * incoming field names to their indices. The loop then dispatches on each index until the struct
 * ends. A face detail is read by a nested deserializer that shares the same stream, and Reasons is
 * read as a list of enum values.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Reason
import aws.sdk.kotlin.services.rekognition.model.UnindexedFace
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FACEDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FaceDetail"))
private val REASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Reasons"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("UnindexedFace"))
    field(FACEDETAIL_DESCRIPTOR)
    field(REASONS_DESCRIPTOR)
}

fun deserializeUnindexedFaceDocument(deserializer: CborDeserializer): UnindexedFace {
    val builder = UnindexedFace.Builder()
    // Fields with unknown indices fall through to skipValue, so the stream stays positioned at the
    // next field. A null index means the struct has no more fields.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FACEDETAIL_DESCRIPTOR.index -> builder.faceDetail = deserializeFaceDetailDocument(deserializer)
                REASONS_DESCRIPTOR.index -> builder.reasons = deserializer.deserializeList(REASONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Reason>()
                    while (hasNextElement()) {
                        // A null list element is rejected with an exception rather than skipped,
                        // so every entry in reasons is a decoded Reason.
                        val el = if (nextHasValue()) Reason.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'Reasons'.")
                        col0.add(el)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Order matters here: correctErrors is called on the filled builder, and only after that is
    // build called.
    builder.correctErrors()
    return builder.build()
}
