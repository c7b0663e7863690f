/*
 * Reads an ExtendedS3DestinationDescription from a CBOR map; keys it does not know are skipped. Its
 * keys are those of ExtendedS3DestinationUpdate.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.CompressionFormat
import aws.sdk.kotlin.services.firehose.model.ExtendedS3DestinationDescription
import aws.sdk.kotlin.services.firehose.model.S3BackupMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These keys mirror the configuration serializer's keys, except that the backup key here is
 * S3BackupDescription.
 */
private val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketARN"))
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
/**
 * Enum fields arrive as strings and are turned into enum values with fromValue on the matching
 * model type.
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
 * S3BackupDescription is a nested map read by deserializeS3DestinationDescriptionDocument, not by
 * this extended reader.
 */
private val S3BACKUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3BackupDescription"))
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))
/**
 * Only keys registered here can map to a field index; a key such as S3BackupConfiguration, which
 * is not registered, is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExtendedS3DestinationDescription"))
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
    field(S3BACKUPDESCRIPTION_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
}

/**
 * Reads keys until findNextFieldIndex returns null. Each matched key assigns its member directly,
 * so a repeated key overwrites the earlier value. Absent keys leave members unset, and unknown
 * keys are skipped with skipValue.
 */
internal fun deserializeExtendedS3DestinationDescriptionDocument(deserializer: CborDeserializer): ExtendedS3DestinationDescription {
    val builder = ExtendedS3DestinationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // String members are read with deserializeString on the struct scope.
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                // The enum's string is read first and then mapped with
                // CompressionFormat.fromValue; what happens for an unlisted string is up to
                // fromValue.
                COMPRESSIONFORMAT_DESCRIPTOR.index -> builder.compressionFormat = CompressionFormat.fromValue(deserializeString())
                CUSTOMTIMEZONE_DESCRIPTOR.index -> builder.customTimeZone = deserializeString()
                // Nested readers take the shared deserializer and must consume their whole map
                // before this loop asks for the next key.
                DATAFORMATCONVERSIONCONFIGURATION_DESCRIPTOR.index -> builder.dataFormatConversionConfiguration = deserializeDataFormatConversionConfigurationDocument(deserializer)
                DYNAMICPARTITIONINGCONFIGURATION_DESCRIPTOR.index -> builder.dynamicPartitioningConfiguration = deserializeDynamicPartitioningConfigurationDocument(deserializer)
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeEncryptionConfigurationDocument(deserializer)
                ERROROUTPUTPREFIX_DESCRIPTOR.index -> builder.errorOutputPrefix = deserializeString()
                FILEEXTENSION_DESCRIPTOR.index -> builder.fileExtension = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The backup description uses the plain S3 destination description reader.
                S3BACKUPDESCRIPTION_DESCRIPTOR.index -> builder.s3BackupDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                // Same string-then-fromValue path as compressionFormat.
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = S3BackupMode.fromValue(deserializeString())
                // null means the map has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been handled, just before build.
    builder.correctErrors()
    return builder.build()
}
