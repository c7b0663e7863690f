/*
 * Reads one CBOR-encoded AudioMetadata map into the model by matching each key against the
 * descriptors below and storing the typed value on a builder. OBJ_DESCRIPTOR groups the field
 * descriptors so the struct reader can turn a wire key into a descriptor index.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.AudioMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor gives the wire key and the expected value kind, and the function's branches
 * compare against the index it gets in OBJ_DESCRIPTOR.
 */
private val CODEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Codec"))
private val DURATIONMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("DurationMillis"))
private val NUMBEROFCHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("NumberOfChannels"))
private val SAMPLERATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("SampleRate"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AudioMetadata"))
    field(CODEC_DESCRIPTOR)
    field(DURATIONMILLIS_DESCRIPTOR)
    field(NUMBEROFCHANNELS_DESCRIPTOR)
    field(SAMPLERATE_DESCRIPTOR)
}

internal fun deserializeAudioMetadataDocument(deserializer: CborDeserializer): AudioMetadata {
    val builder = AudioMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order, a repeated key overwrites the earlier value, an unknown
        // key's value is skipped, and null marks the end of the map.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CODEC_DESCRIPTOR.index -> builder.codec = deserializeString()
                DURATIONMILLIS_DESCRIPTOR.index -> builder.durationMillis = deserializeLong()
                NUMBEROFCHANNELS_DESCRIPTOR.index -> builder.numberOfChannels = deserializeLong()
                SAMPLERATE_DESCRIPTOR.index -> builder.sampleRate = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
