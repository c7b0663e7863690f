/*
 * Builds a Rekognition FaceDetail from one CBOR map. Each key is matched against the field
 * descriptors registered in OBJ_DESCRIPTOR, and its value is routed to the matching builder
 * property. Nested structures go to per-shape helpers that read from the same deserializer, so
 * each helper must consume its whole value before the loop asks for the next key. Emotions and
 * Landmarks are collected element by element into lists. After the map ends, the builder is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Emotion
import aws.sdk.kotlin.services.rekognition.model.FaceDetail
import aws.sdk.kotlin.services.rekognition.model.Landmark
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a serial kind with the CBOR key it matches, and the struct loop recognises
 * it only because it is registered in OBJ_DESCRIPTOR.
 */
private val AGERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AgeRange"))

private val BEARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Beard"))

private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))

/**
 * Confidence is the only scalar member, so it is read inline with deserializeFloat instead of
 * through a nested helper.
 */
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

/**
 * Emotions and Landmarks are the two list-kind members, and each element is decoded by its own
 * document helper.
 */
private val EMOTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Emotions"))

private val EYEDIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EyeDirection"))

private val EYEGLASSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Eyeglasses"))

private val EYESOPEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EyesOpen"))

private val FACEOCCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FaceOccluded"))

private val GENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Gender"))

private val LANDMARKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Landmarks"))

private val MOUTHOPEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MouthOpen"))

private val MUSTACHE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Mustache"))

private val POSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Pose"))

private val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Quality"))

private val SMILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Smile"))

private val SUNGLASSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Sunglasses"))

/**
 * A key that has no descriptor in this set gets no index, so the loop skips it rather than
 * failing.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FaceDetail"))
    field(AGERANGE_DESCRIPTOR)
    field(BEARD_DESCRIPTOR)
    field(BOUNDINGBOX_DESCRIPTOR)
    field(CONFIDENCE_DESCRIPTOR)
    field(EMOTIONS_DESCRIPTOR)
    field(EYEDIRECTION_DESCRIPTOR)
    field(EYEGLASSES_DESCRIPTOR)
    field(EYESOPEN_DESCRIPTOR)
    field(FACEOCCLUDED_DESCRIPTOR)
    field(GENDER_DESCRIPTOR)
    field(LANDMARKS_DESCRIPTOR)
    field(MOUTHOPEN_DESCRIPTOR)
    field(MUSTACHE_DESCRIPTOR)
    field(POSE_DESCRIPTOR)
    field(QUALITY_DESCRIPTOR)
    field(SMILE_DESCRIPTOR)
    field(SUNGLASSES_DESCRIPTOR)
}

/**
 * Keys may arrive in any order, and members absent from the map stay unset on the builder. If a
 * key repeats, the later value overwrites the earlier one, because each branch simply reassigns
 * the builder property.
 */
internal fun deserializeFaceDetailDocument(deserializer: CborDeserializer): FaceDetail {
    val builder = FaceDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map, and that null is the loop's only
        // exit.
        while (true) {
            when (findNextFieldIndex()) {
                // The nested helper reads from the same deserializer and consumes the whole
                // AgeRange value, leaving the cursor at the next key of this map.
                AGERANGE_DESCRIPTOR.index -> builder.ageRange = deserializeAgeRangeDocument(
                    deserializer,
                )
                BEARD_DESCRIPTOR.index -> builder.beard = deserializeBeardDocument(
                    deserializer,
                )
                BOUNDINGBOX_DESCRIPTOR.index -> builder.boundingBox = deserializeBoundingBoxDocument(
                    deserializer,
                )
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                // A CBOR array such as [e1, e2] becomes a two-element list in the same order. An
                // empty array yields an empty list, not null.
                EMOTIONS_DESCRIPTOR.index -> builder.emotions =
                    deserializer.deserializeList(EMOTIONS_DESCRIPTOR) {
                        val list = mutableListOf<Emotion>()
                        while (hasNextElement()) {
                            // A null element is rejected. The exception aborts the whole
                            // FaceDetail, and nothing partial is returned.
                            val col0 = if (nextHasValue()) { deserializeEmotionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Emotions'.") }
                            list.add(col0)
                        }
                        list
                    }
                EYEDIRECTION_DESCRIPTOR.index -> builder.eyeDirection = deserializeEyeDirectionDocument(
                    deserializer,
                )
                EYEGLASSES_DESCRIPTOR.index -> builder.eyeglasses = deserializeEyeglassesDocument(
                    deserializer,
                )
                EYESOPEN_DESCRIPTOR.index -> builder.eyesOpen = deserializeEyeOpenDocument(
                    deserializer,
                )
                FACEOCCLUDED_DESCRIPTOR.index -> builder.faceOccluded = deserializeFaceOccludedDocument(
                    deserializer,
                )
                GENDER_DESCRIPTOR.index -> builder.gender = deserializeGenderDocument(
                    deserializer,
                )
                LANDMARKS_DESCRIPTOR.index -> builder.landmarks =
                    deserializer.deserializeList(LANDMARKS_DESCRIPTOR) {
                        val list = mutableListOf<Landmark>()
                        while (hasNextElement()) {
                            // Landmarks follows the same rule as Emotions: a null entry throws, so
                            // the resulting list never holds null.
                            val col0 = if (nextHasValue()) { deserializeLandmarkDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Landmarks'.") }
                            list.add(col0)
                        }
                        list
                    }
                MOUTHOPEN_DESCRIPTOR.index -> builder.mouthOpen = deserializer.deserializeMouthOpenDocument()
                MUSTACHE_DESCRIPTOR.index -> builder.mustache = deserializer.deserializeMustacheDocument()
                POSE_DESCRIPTOR.index -> builder.pose = deserializer.deserializePoseDocument()
                QUALITY_DESCRIPTOR.index -> builder.quality = deserializeImageQualityDocument(
                    deserializer,
                )
                SMILE_DESCRIPTOR.index -> builder.smile = deserializeSmileDocument(
                    deserializer,
                )
                SUNGLASSES_DESCRIPTOR.index -> builder.sunglasses = deserializer.deserializeSunglassesDocument()
                // Unknown keys have their values consumed and discarded, so parsing continues in
                // step with the stream.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been consumed, so it sees the final value of
    // each member, including any overwritten duplicates.
    builder.correctErrors()
    return builder.build()
}
