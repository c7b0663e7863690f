/*
 * Reads the metadata of a video from a CBOR map into a VideoMetadata. Each known key is matched by
 * its descriptor index to a builder property and read with the reader for its kind: text for codec
 * and format, Long for duration and frame sizes, and Float for frame rate. Unknown keys are
 * skipped and absent ones stay null.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.VideoMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Codec"))
/**
 * DurationMillis, FrameHeight and FrameWidth are declared Long and read with deserializeLong
 * below. Changing a kind here means changing the matching reader and the builder property's type
 * as well.
 */
private val DURATIONMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("DurationMillis"))
private val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Format"))
private val FRAMEHEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("FrameHeight"))
private val FRAMERATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("FrameRate"))
private val FRAMEWIDTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("FrameWidth"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("VideoMetadata"))
    field(CODEC_DESCRIPTOR)
    field(DURATIONMILLIS_DESCRIPTOR)
    field(FORMAT_DESCRIPTOR)
    field(FRAMEHEIGHT_DESCRIPTOR)
    field(FRAMERATE_DESCRIPTOR)
    field(FRAMEWIDTH_DESCRIPTOR)
}

internal fun deserializeVideoMetadataDocument(deserializer: CborDeserializer): VideoMetadata {
    val builder = VideoMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the map. A key
        // that appears twice in the payload overwrites the earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODEC_DESCRIPTOR.index -> builder.codec = deserializeString()
                DURATIONMILLIS_DESCRIPTOR.index -> builder.durationMillis = deserializeLong()
                FORMAT_DESCRIPTOR.index -> builder.format = deserializeString()
                FRAMEHEIGHT_DESCRIPTOR.index -> builder.frameHeight = deserializeLong()
                FRAMERATE_DESCRIPTOR.index -> builder.frameRate = deserializeFloat()
                FRAMEWIDTH_DESCRIPTOR.index -> builder.frameWidth = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
