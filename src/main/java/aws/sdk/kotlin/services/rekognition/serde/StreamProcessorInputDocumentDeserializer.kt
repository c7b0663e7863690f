/*
 * Reads a StreamProcessorInput from CBOR; its only known member, KinesisVideoStream, is a nested
 * struct read by deserializeKinesisVideoStreamDocument. Keys are matched to descriptor indexes by
 * findNextFieldIndex, values of unknown keys are skipped, and the builder is built once the map
 * ends.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StreamProcessorInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KINESISVIDEOSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KinesisVideoStream"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StreamProcessorInput"))
    field(KINESISVIDEOSTREAM_DESCRIPTOR)
}
internal fun deserializeStreamProcessorInputDocument(deserializer: CborDeserializer): StreamProcessorInput {
    val builder = StreamProcessorInput.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested reader consumes the inner map
                // at the current position before the loop asks for the next key.
                KINESISVIDEOSTREAM_DESCRIPTOR.index -> builder.kinesisVideoStream = deserializeKinesisVideoStreamDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
