/*
 * Writes an S3Destination as a CBOR-named struct through a generic Serializer, emitting Bucket and
 * KeyPrefix under the same names the matching deserializer reads.
 */
@file:JvmName("S3DestinationDocumentSerializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Destination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Bucket"))

private val KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyPrefix"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3Destination"))
    field(BUCKET_DESCRIPTOR)
    field(KEYPREFIX_DESCRIPTOR)
}

fun serializeS3DestinationDocument(serializer: Serializer, input: S3Destination) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted entirely rather than written as null, so an S3Destination
        // with neither property set produces a struct with no fields.
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        input.keyPrefix?.let { field(KEYPREFIX_DESCRIPTOR, it) }
    }
}
