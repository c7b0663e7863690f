/*
 * Encodes a RedshiftDestinationConfiguration as one structure through a Smithy Serializer, naming
 * every member with a CBOR serial name. Each member has a top-level field descriptor that pairs
 * its serial kind with its wire name. OBJ_DESCRIPTOR gathers all of them and is what opens the
 * structure. Null optional members are left out of the output. Nested structures are handed to
 * their own document serializer functions.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.RedshiftDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

public fun serializeRedshiftDestinationConfigurationDocument(serializer: Serializer, input: RedshiftDestinationConfiguration) {
    // beginStruct opens the structure and apply runs every write on the serializer it returns, so
    // all fields land inside the struct before endStruct closes it.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // roleArn and clusterJdbcurl are passed with no null check here, unlike every member
        // below.
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(CLUSTERJDBCURL_DESCRIPTOR, input.clusterJdbcurl)
        // A null member is skipped, so it is absent from the output rather than written as null; a
        // nested value is written by passing the matching serializer function reference.
        input.copyCommand?.let { field(COPYCOMMAND_DESCRIPTOR, it, ::serializeCopyCommandDocument) }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeRedshiftRetryOptionsDocument) }
        input.s3Configuration?.let { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        // The enum is written through its value property, matching the Enum kind of its
        // descriptor.
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        // This reuses the same serializer function as s3Configuration but a different descriptor,
        // so the two stay separate members.
        input.s3BackupConfiguration?.let { field(S3BACKUPCONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.secretsManagerConfiguration?.let { field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR, it, ::serializeSecretsManagerConfigurationDocument) }
    }.endStruct()
}

/**
 * Each descriptor's kind must agree with how the member is written above, e.g. Struct for members
 * written with a nested serializer function.
 */
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

private val CLUSTERJDBCURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterJDBCURL"))

private val COPYCOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CopyCommand"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Username"))

private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))

private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))

private val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Configuration"))

private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))

private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))

private val S3BACKUPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3BackupConfiguration"))

private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))

private val SECRETSMANAGERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SecretsManagerConfiguration"))

/**
 * The trait names the whole structure, and the members are listed alphabetically; the order of the
 * field calls in the function, not this list, fixes the order of the writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RedshiftDestinationConfiguration"))
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(CLUSTERJDBCURL_DESCRIPTOR)
    field(COPYCOMMAND_DESCRIPTOR)
    field(PASSWORD_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPCONFIGURATION_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3CONFIGURATION_DESCRIPTOR)
    field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}
