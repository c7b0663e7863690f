/*
 * Writes an ExtendedS3DestinationUpdate as one CBOR struct through a Serializer supplied by the
 * caller. Each property has a field descriptor that pairs a wire name with a serial kind, and one
 * object descriptor groups all of them. The single function walks the input's properties, writes
 * scalars and enums directly and hands nested structs to their own serializer functions. The
 * descriptors hold no state, so the same ones are reused on every call.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ExtendedS3DestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor's wire name is written as the entry key, so renaming one of these strings
 * changes the encoded output.
 */
private val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketARN"))
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
/**
 * Enum-kind fields are written as the enum's string value.
 */
private val COMPRESSIONFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CompressionFormat"))
private val CUSTOMTIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomTimeZone"))
private val DATAFORMATCONVERSIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DataFormatConversionConfiguration"))
private val DYNAMICPARTITIONINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DynamicPartitioningConfiguration"))
private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))
private val ERROROUTPUTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorOutputPrefix"))
private val FILEEXTENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FileExtension"))
private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Prefix"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))
private val S3BACKUPUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3BackupUpdate"))

/**
 * Fields are registered here in alphabetical order, but output order follows the field calls in
 * the function below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // Gives the struct its own CBOR name alongside the field descriptors.
    trait(CborSerialName("ExtendedS3DestinationUpdate"))
    field(BUCKETARN_DESCRIPTOR)
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(COMPRESSIONFORMAT_DESCRIPTOR)
    field(CUSTOMTIMEZONE_DESCRIPTOR)
    field(DATAFORMATCONVERSIONCONFIGURATION_DESCRIPTOR)
    field(DYNAMICPARTITIONINGCONFIGURATION_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(ERROROUTPUTPREFIX_DESCRIPTOR)
    field(FILEEXTENSION_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3BACKUPUPDATE_DESCRIPTOR)
}

/**
 * Entries are written only for non-null properties. For example, an input with roleArn "r", prefix
 * "" and every other property null yields a struct with exactly two entries, RoleARN and Prefix.
 * The empty prefix is still written because only null is skipped.
 */
internal fun serializeExtendedS3DestinationUpdateDocument(serializer: Serializer, input: ExtendedS3DestinationUpdate) {
    // The lambda runs inside the struct, so every field call below becomes an entry of it.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped by the safe call, so it produces no key rather than a null
        // value.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.bucketArn?.let { field(BUCKETARN_DESCRIPTOR, it) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.errorOutputPrefix?.let { field(ERROROUTPUTPREFIX_DESCRIPTOR, it) }
        // Nested structs pass a function reference that writes the inner struct under this field's
        // key.
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeBufferingHintsDocument) }
        // Only the enum's value string goes on the wire, not the Kotlin enum constant.
        input.compressionFormat?.let { field(COMPRESSIONFORMAT_DESCRIPTOR, it.value) }
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeEncryptionConfigurationDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        input.s3BackupUpdate?.let { field(S3BACKUPUPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
        input.dataFormatConversionConfiguration?.let { field(DATAFORMATCONVERSIONCONFIGURATION_DESCRIPTOR, it, ::serializeDataFormatConversionConfigurationDocument) }
        input.dynamicPartitioningConfiguration?.let { field(DYNAMICPARTITIONINGCONFIGURATION_DESCRIPTOR, it, ::serializeDynamicPartitioningConfigurationDocument) }
        input.fileExtension?.let { field(FILEEXTENSION_DESCRIPTOR, it) }
        // This is the last entry, so with every property null the output is an empty struct.
        input.customTimeZone?.let { field(CUSTOMTIMEZONE_DESCRIPTOR, it) }
    }
}
