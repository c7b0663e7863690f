/*
 * Writes a RedshiftDestinationUpdate as a CBOR struct through a Smithy Serializer. Each field
 * descriptor pairs a serial kind with a CBOR name, and OBJ_DESCRIPTOR collects them under the
 * struct's own name. The function opens the struct, writes only the properties that are set, hands
 * nested structures to their own document serializers, and then closes the struct.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.RedshiftDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Struct-kind descriptors like this one are always written through a nested serializer function,
 * not as a scalar value.
 */
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))

private val CLUSTERJDBCURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterJDBCURL"))

private val COPYCOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CopyCommand"))

private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Password"))

private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))

private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

/**
 * The enum kind is written from the enum's string value (it.value), not from the Kotlin object.
 */
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))

private val S3BACKUPUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3BackupUpdate"))

private val S3UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Update"))

private val SECRETSMANAGERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SecretsManagerConfiguration"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Username"))

/**
 * Fields are registered here in alphabetical order, but the function below writes them in its own
 * order, so the two lists need not match.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RedshiftDestinationUpdate"))
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(CLUSTERJDBCURL_DESCRIPTOR)
    field(COPYCOMMAND_DESCRIPTOR)
    field(PASSWORD_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3BACKUPUPDATE_DESCRIPTOR)
    field(S3UPDATE_DESCRIPTOR)
    field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

fun serializeRedshiftDestinationUpdateDocument(serializer: Serializer, input: RedshiftDestinationUpdate) {
    // Every field write must happen between this call and endStruct on the same objSer.
    val objSer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property is skipped entirely rather than written as a null, so an input with all
    // properties unset yields an empty struct.
    input.roleArn?.let { objSer.field(ROLEARN_DESCRIPTOR, it) }
    input.clusterJdbcurl?.let { objSer.field(CLUSTERJDBCURL_DESCRIPTOR, it) }
    input.copyCommand?.let { objSer.field(COPYCOMMAND_DESCRIPTOR, it, ::serializeCopyCommandDocument) }
    input.username?.let { objSer.field(USERNAME_DESCRIPTOR, it) }
    input.password?.let { objSer.field(PASSWORD_DESCRIPTOR, it) }
    input.retryOptions?.let { objSer.field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeRedshiftRetryOptionsDocument) }
    input.s3Update?.let { objSer.field(S3UPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
    input.processingConfiguration?.let { objSer.field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
    input.s3BackupMode?.let { objSer.field(S3BACKUPMODE_DESCRIPTOR, it.value) }
    // S3BackupUpdate uses the same nested serializer as S3Update, because both hold the same
    // S3DestinationUpdate type.
    input.s3BackupUpdate?.let { objSer.field(S3BACKUPUPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
    input.cloudWatchLoggingOptions?.let { objSer.field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
    input.secretsManagerConfiguration?.let { objSer.field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR, it, ::serializeSecretsManagerConfigurationDocument) }
    // Closes the struct opened above. Leaving it out would leave the struct unterminated in the
    // serializer.
    objSer.endStruct()
}
