/*
 * Writes a KinesisDataStream as a struct through the given Serializer, under the same Arn key that
 * the matching reader looks for.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.KinesisDataStream
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KinesisDataStream"))
    field(ARN_DESCRIPTOR)
}

fun serializeKinesisDataStreamDocument(serializer: Serializer, input: KinesisDataStream) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Arn is written only when non-null, so a missing arn yields an empty struct rather than a
        // null entry.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }.endStruct()
}
