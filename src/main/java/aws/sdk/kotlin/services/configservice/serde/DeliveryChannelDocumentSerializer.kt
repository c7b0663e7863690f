/*
 * Writes a DeliveryChannel as a CBOR struct. Each member has a file-level field descriptor
 * carrying its CBOR name, and OBJ_DESCRIPTOR groups them under the struct's own name. The
 * extension function opens the struct with that object descriptor and writes each property that is
 * set. The nested snapshot-delivery properties are passed to their own document serializer. It
 * then closes the struct.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeliveryChannel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Struct kind: the value is written by the nested serializer passed in at the call site, not as a
 * scalar.
 */
private val CONFIGSNAPSHOTDELIVERYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configSnapshotDeliveryProperties"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("s3BucketName"))

private val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("s3KeyPrefix"))

private val S3KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("s3KmsKeyArn"))

private val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("snsTopicARN"))

/**
 * Field descriptors must be registered here so the serializer can relate each field call to this
 * struct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeliveryChannel"))
    field(CONFIGSNAPSHOTDELIVERYPROPERTIES_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(S3BUCKETNAME_DESCRIPTOR)
    field(S3KEYPREFIX_DESCRIPTOR)
    field(S3KMSKEYARN_DESCRIPTOR)
    field(SNSTOPICARN_DESCRIPTOR)
}

fun Serializer.serializeDeliveryChannelDocument(input: DeliveryChannel) {
    beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Null properties are skipped, so unset members are left out of the output rather than
            // written as null.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            input.s3BucketName?.let { field(S3BUCKETNAME_DESCRIPTOR, it) }
            input.s3KeyPrefix?.let { field(S3KEYPREFIX_DESCRIPTOR, it) }
            input.s3KmsKeyArn?.let { field(S3KMSKEYARN_DESCRIPTOR, it) }
            input.snsTopicArn?.let { field(SNSTOPICARN_DESCRIPTOR, it) }
            // The callable reference writes the nested struct inside this one, between beginStruct
            // and endStruct.
            input.configSnapshotDeliveryProperties?.let { field(CONFIGSNAPSHOTDELIVERYPROPERTIES_DESCRIPTOR, it, ::serializeConfigSnapshotDeliveryPropertiesDocument) }
        }
        .endStruct()
}
