/*
 * Writes an S3DestinationConfiguration as a CBOR struct, keyed by the names in its field
 * descriptors. Scalars are written directly and the compression format by its value property.
 * Nested structs are handed, together with their field descriptor, to their own document
 * serializer functions. The order of the field calls in the serializer block sets the write order,
 * not the alphabetical order used in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.S3DestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketARN"))
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val COMPRESSIONFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CompressionFormat"))
private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))
private val ERROROUTPUTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorOutputPrefix"))
private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Prefix"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
/**
 * Every field the block below can write is registered here under the struct's name. Adding a
 * member needs both a descriptor here and a field call below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3DestinationConfiguration"))
    field(BUCKETARN_DESCRIPTOR)
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(COMPRESSIONFORMAT_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(ERROROUTPUTPREFIX_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}

fun serializeS3DestinationConfigurationDocument(serializer: Serializer, input: S3DestinationConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // RoleARN and BucketARN are written unconditionally, unlike the fields that follow, which
        // are left out entirely when null.
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(BUCKETARN_DESCRIPTOR, input.bucketArn)
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.errorOutputPrefix?.let { field(ERROROUTPUTPREFIX_DESCRIPTOR, it) }
        // Passing a function reference lets serializeBufferingHintsDocument write the inner
        // members nested under this key. The encryption and logging options below follow the same
        // pattern.
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeBufferingHintsDocument) }
        // The enum is written through its value property rather than as the Kotlin enum object.
        input.compressionFormat?.let { field(COMPRESSIONFORMAT_DESCRIPTOR, it.value) }
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeEncryptionConfigurationDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
    }
}
