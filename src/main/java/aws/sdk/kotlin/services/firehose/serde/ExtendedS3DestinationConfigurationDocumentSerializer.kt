/*
 * Writes an ExtendedS3DestinationConfiguration as a CBOR map, leaving out the members that are
 * null. Its members are those of ExtendedS3DestinationUpdate, with the backup given as a
 * configuration.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ExtendedS3DestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The serial names below are the CBOR map keys. String and Enum kinds carry plain text values;
 * Struct kinds carry nested maps written by their own serializer functions.
 */
private val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketARN"))
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
/**
 * Enum kinds are written as the enum's string value (see the it.value writes below), not as a
 * number.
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
/**
 * The backup is written as a configuration by serializeS3DestinationConfigurationDocument; the
 * matching reader uses a description type under another key.
 */
private val S3BACKUPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3BackupConfiguration"))
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))
/**
 * Each field() call registers one descriptor with this object. This order is separate from the
 * order in which the function below writes keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExtendedS3DestinationConfiguration"))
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
    field(S3BACKUPCONFIGURATION_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
}

/**
 * Keys are written in the order of the statements below, not in descriptor order. Every member is
 * optional, and a null member produces no key, so an input with all members null becomes an empty
 * map. Nested structs go to their own serializer functions with the same serializer, so they
 * appear as nested maps inside this one.
 */
internal fun serializeExtendedS3DestinationConfigurationDocument(serializer: Serializer, input: ExtendedS3DestinationConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketArn?.let { field(BUCKETARN_DESCRIPTOR, it) }
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeBufferingHintsDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        // it.value is the wire string; CompressionFormat.fromValue maps it back on the reading
        // side.
        input.compressionFormat?.let { field(COMPRESSIONFORMAT_DESCRIPTOR, it.value) }
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeEncryptionConfigurationDocument) }
        input.errorOutputPrefix?.let { field(ERROROUTPUTPREFIX_DESCRIPTOR, it) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.customTimeZone?.let { field(CUSTOMTIMEZONE_DESCRIPTOR, it) }
        input.dataFormatConversionConfiguration?.let { field(DATAFORMATCONVERSIONCONFIGURATION_DESCRIPTOR, it, ::serializeDataFormatConversionConfigurationDocument) }
        input.dynamicPartitioningConfiguration?.let { field(DYNAMICPARTITIONINGCONFIGURATION_DESCRIPTOR, it, ::serializeDynamicPartitioningConfigurationDocument) }
        input.fileExtension?.let { field(FILEEXTENSION_DESCRIPTOR, it) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        // Written as its string value, the same way as compressionFormat.
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        // The S3 backup is nested using the plain S3 destination configuration serializer, not
        // this extended one.
        input.s3BackupConfiguration?.let { field(S3BACKUPCONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
    }
}
