/*
 * Writes an S3Object to a Serializer as a struct whose Bucket, Name and Version keys mirror the
 * names read by deserializeS3ObjectDocument.
 */
@file:JvmName("S3ObjectDocumentSerializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Object
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Bucket"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3Object"))
    field(BUCKET_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

fun serializeS3ObjectDocument(serializer: Serializer, input: S3Object) {
    // Only non-null properties are written, in the order bucket, name, version; for example, an
    // S3Object with just a name yields a one-field struct, and one with nothing set yields an
    // empty struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
}
