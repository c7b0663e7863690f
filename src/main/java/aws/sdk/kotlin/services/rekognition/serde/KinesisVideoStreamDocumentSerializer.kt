/*
 * Writes a KinesisVideoStream as a struct through the given Serializer, under the Arn key that its
 * reader expects.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.KinesisVideoStream
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KinesisVideoStream"))
    field(ARN_DESCRIPTOR)
}

fun serializeKinesisVideoStreamDocument(serializer: Serializer, input: KinesisVideoStream) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Only a non-null arn is emitted; otherwise the struct is opened and closed with no
        // fields.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }.endStruct()
}
