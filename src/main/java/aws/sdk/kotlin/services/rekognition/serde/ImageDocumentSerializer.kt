/*
 * Writes an Image into a serializer supplied by the caller, as a struct with a Bytes blob and a
 * nested S3Object struct. Because the caller supplies the serializer, the struct can be embedded
 * inside a larger request body.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Image
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Bytes"))
private val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Object"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Image"))
    field(BYTES_DESCRIPTOR)
    field(S3OBJECT_DESCRIPTOR)
}

internal fun serializeImageDocument(serializer: Serializer, input: Image) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bytes?.let { field(BYTES_DESCRIPTOR, it) }
        // The nested S3Object is written by serializeS3ObjectDocument, passed as a function
        // reference. When both properties are null the Image is written as an empty struct.
        input.s3Object?.let { field(S3OBJECT_DESCRIPTOR, it, ::serializeS3ObjectDocument) }
    }
}
