/*
 * Turns one CBOR-encoded face map from the service into a ComparedFace model. The field
 * descriptors below name each expected key and its kind, and the object descriptor groups them so
 * the struct reader can map a key to an index. The reader walks the map one key at a time. It
 * hands nested structures and list elements to the matching document deserializers on the same
 * CborDeserializer, which holds the read position, and it skips keys it does not know.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ComparedFace
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val EMOTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Emotions"))
private val LANDMARKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Landmarks"))
private val POSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Pose"))
private val QUALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Quality"))
private val SMILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Smile"))

/**
 * findNextFieldIndex resolves each key against the fields registered here, and the when branches
 * below compare the result against those descriptors' indices.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComparedFace"))
    field(BOUNDINGBOX_DESCRIPTOR)
    field(CONFIDENCE_DESCRIPTOR)
    field(EMOTIONS_DESCRIPTOR)
    field(LANDMARKS_DESCRIPTOR)
    field(POSE_DESCRIPTOR)
    field(QUALITY_DESCRIPTOR)
    field(SMILE_DESCRIPTOR)
}

public fun deserializeComparedFaceDocument(deserializer: CborDeserializer): ComparedFace {
    val builder = ComparedFace.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has no more keys and ends the loop. Any other unlisted
            // index falls through to skipValue, so an unexpected key is consumed without failing
            // the read.
            when(findNextFieldIndex()) {
                BOUNDINGBOX_DESCRIPTOR.index -> builder.boundingBox = deserializeBoundingBoxDocument(deserializer)
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                // A present but empty Emotions array yields an empty list, because hasNextElement
                // is false at once. An absent key leaves the builder's emotions untouched.
                EMOTIONS_DESCRIPTOR.index -> builder.emotions = buildList {
                    deserializer.deserializeList(EMOTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element raises an exception instead of being added, so the
                            // list never holds nulls.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Emotions'.")
                            add(deserializeEmotionDocument(deserializer))
                        }
                    }
                }
                LANDMARKS_DESCRIPTOR.index -> builder.landmarks = buildList {
                    deserializer.deserializeList(LANDMARKS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Landmarks'.")
                            add(deserializeLandmarkDocument(deserializer))
                        }
                    }
                }
                POSE_DESCRIPTOR.index -> builder.pose = deserializer.deserializePoseDocument()
                QUALITY_DESCRIPTOR.index -> builder.quality = deserializeImageQualityDocument(deserializer)
                SMILE_DESCRIPTOR.index -> builder.smile = deserializeSmileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after the last key is read and before build, while still inside the struct block.
        builder.correctErrors()
    }
    return builder.build()
}
