/*
 * Writes a StreamProcessorInput to CBOR as a struct whose only member, KinesisVideoStream, is
 * itself a struct written by serializeKinesisVideoStreamDocument, which is passed to field as a
 * function reference.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StreamProcessorInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KINESISVIDEOSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KinesisVideoStream"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StreamProcessorInput"))
    field(KINESISVIDEOSTREAM_DESCRIPTOR)
}
internal fun serializeStreamProcessorInputDocument(serializer: Serializer, input: StreamProcessorInput) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When kinesisVideoStream is null, the KinesisVideoStream key is left out of the output
        // entirely.
        input.kinesisVideoStream?.let { field(KINESISVIDEOSTREAM_DESCRIPTOR, it, ::serializeKinesisVideoStreamDocument) }
    }
}
