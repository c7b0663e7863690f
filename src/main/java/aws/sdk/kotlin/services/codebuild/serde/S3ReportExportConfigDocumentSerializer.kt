/*
 * Encodes an S3ReportExportConfig as one structure through the generic Serializer, using the same
 * CBOR field names the deserializer matches on. Only non-null properties are written, so an absent
 * property produces no key at all rather than a null entry. The write order is independent of the
 * order in which descriptors are registered on OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.S3ReportExportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("bucket"))
private val BUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("bucketOwner"))
private val ENCRYPTIONDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("encryptionDisabled"))
private val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("encryptionKey"))
private val PACKAGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("packaging"))
private val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("path"))
/**
 * These names must stay identical to the deserializer's descriptors for a written value to read
 * back into the same properties.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3ReportExportConfig"))
    field(BUCKET_DESCRIPTOR)
    field(BUCKETOWNER_DESCRIPTOR)
    field(ENCRYPTIONDISABLED_DESCRIPTOR)
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(PACKAGING_DESCRIPTOR)
    field(PATH_DESCRIPTOR)
}

internal fun serializeS3ReportExportConfigDocument(serializer: Serializer, input: S3ReportExportConfig): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Each let runs only when the property is non-null; for example, a config with only bucket
        // set yields a one-key structure.
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        input.bucketOwner?.let { field(BUCKETOWNER_DESCRIPTOR, it) }
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        // The enum is written as its string value, which is the form ReportPackagingType.fromValue
        // expects when decoding.
        input.packaging?.let { field(PACKAGING_DESCRIPTOR, it.value) }
        input.encryptionKey?.let { field(ENCRYPTIONKEY_DESCRIPTOR, it) }
        input.encryptionDisabled?.let { field(ENCRYPTIONDISABLED_DESCRIPTOR, it) }
    }
}
