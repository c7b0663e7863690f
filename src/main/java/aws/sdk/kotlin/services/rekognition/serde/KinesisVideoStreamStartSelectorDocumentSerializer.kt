/*
 * Writes a KinesisVideoStreamStartSelector as a struct through the given Serializer, emitting
 * whichever of its ProducerTimestamp (a Long) and FragmentNumber (a String) are set.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.KinesisVideoStreamStartSelector
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FRAGMENTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FragmentNumber"))
private val PRODUCERTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ProducerTimestamp"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KinesisVideoStreamStartSelector"))
    field(FRAGMENTNUMBER_DESCRIPTOR)
    field(PRODUCERTIMESTAMP_DESCRIPTOR)
}

fun serializeKinesisVideoStreamStartSelectorDocument(serializer: Serializer, input: KinesisVideoStreamStartSelector) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each field is emitted only when non-null, so both, one or neither may appear. The
        // timestamp is written before the fragment number, although the descriptor lists them the
        // other way round.
        input.producerTimestamp?.let { field(PRODUCERTIMESTAMP_DESCRIPTOR, it) }
        input.fragmentNumber?.let { field(FRAGMENTNUMBER_DESCRIPTOR, it) }
    }.endStruct()
}
