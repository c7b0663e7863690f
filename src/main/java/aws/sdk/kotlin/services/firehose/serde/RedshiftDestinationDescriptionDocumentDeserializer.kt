/*
 * Reads a CBOR-encoded RedshiftDestinationDescription structure into its model object. The private
 * descriptors name each wire field and its kind, and OBJ_DESCRIPTOR groups them. The function
 * walks the struct one field at a time and fills a builder. Strings and the enum come from the
 * struct iterator, while nested structures go to their own document deserializers on the same
 * CborDeserializer.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.RedshiftDestinationDescription
import aws.sdk.kotlin.services.firehose.model.RedshiftS3BackupMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Top-level private values are visible only in this file, so sibling serde files can declare their
 * own OBJ_DESCRIPTOR and field descriptors without clashing.
 */
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))

private val CLUSTERJDBCURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterJDBCURL"))

private val COPYCOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CopyCommand"))

private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))

private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

private val S3BACKUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3BackupDescription"))

private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))

private val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3DestinationDescription"))

private val SECRETSMANAGERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SecretsManagerConfiguration"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Username"))

/**
 * The when branches below compare against each descriptor's index in this object descriptor, so
 * any field read there must also be registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("RedshiftDestinationDescription"))
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(CLUSTERJDBCURL_DESCRIPTOR)
    field(COPYCOMMAND_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPDESCRIPTION_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
    field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

public fun deserializeRedshiftDestinationDescriptionDocument(deserializer: CborDeserializer): RedshiftDestinationDescription {
    val builder = RedshiftDestinationDescription.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (iterator.findNextFieldIndex()) {
            // Nested structures are read by passing the shared deserializer, not the iterator, so
            // the callee opens its own struct at the current position and returns once that nested
            // struct ends.
            CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
            CLUSTERJDBCURL_DESCRIPTOR.index -> builder.clusterJdbcurl = iterator.deserializeString()
            COPYCOMMAND_DESCRIPTOR.index -> builder.copyCommand = deserializeCopyCommandDocument(deserializer)
            PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
            RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeRedshiftRetryOptionsDocument(deserializer)
            ROLEARN_DESCRIPTOR.index -> builder.roleArn = iterator.deserializeString()
            // S3BackupDescription and S3DestinationDescription share one shape, so both go through
            // deserializeS3DestinationDescriptionDocument but land in separate builder fields.
            S3BACKUPDESCRIPTION_DESCRIPTOR.index -> builder.s3BackupDescription = deserializeS3DestinationDescriptionDocument(deserializer)
            // The enum travels as a string and is converted with RedshiftS3BackupMode.fromValue
            // after it is read.
            S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = iterator.deserializeString().let { RedshiftS3BackupMode.fromValue(it) }
            S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
            SECRETSMANAGERCONFIGURATION_DESCRIPTOR.index -> builder.secretsManagerConfiguration = deserializeSecretsManagerConfigurationDocument(deserializer)
            USERNAME_DESCRIPTOR.index -> builder.username = iterator.deserializeString()
            // findNextFieldIndex returns null once the struct has no more fields, which ends the
            // loop. Fields with unrecognised names reach else and are skipped, so later fields
            // still decode.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // correctErrors runs only after every field has been read, so it sees the builder's final
    // state before build is called.
    builder.correctErrors()
    return builder.build()
}
