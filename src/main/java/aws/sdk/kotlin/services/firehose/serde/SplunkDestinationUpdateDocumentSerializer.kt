/*
 * Writes a SplunkDestinationUpdate as a CBOR map, leaving out the members that are null. Its
 * members are those of SplunkDestinationConfiguration.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SplunkDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Eleven members are described, and serializeSplunkDestinationUpdateDocument writes each one
 * through its own null-checked statement.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
/**
 * This is the only integer member. Its value is written exactly as given, with no range check in
 * this file.
 */
private val HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("HECAcknowledgmentTimeoutInSeconds"))
private val HECENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HECEndpoint"))
/**
 * HECEndpointType and S3BackupMode are the two enum members, and both are written as their value
 * strings.
 */
private val HECENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HECEndpointType"))
private val HECTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HECToken"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))
private val S3UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Update"))
private val SECRETSMANAGERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SecretsManagerConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SplunkDestinationUpdate"))
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR)
    field(HECENDPOINT_DESCRIPTOR)
    field(HECENDPOINTTYPE_DESCRIPTOR)
    field(HECTOKEN_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3UPDATE_DESCRIPTOR)
    field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR)
}

/**
 * Members are written in the order of the statements below, not sorted by key. Struct members are
 * delegated to other writers: bufferingHints and retryOptions go to Splunk-specific writers, and
 * the rest go to writers shared with other destinations. One example is
 * serializeCloudWatchLoggingOptionsDocument, which the S3 and Snowflake update writers also call.
 */
internal fun serializeSplunkDestinationUpdateDocument(serializer: Serializer, input: SplunkDestinationUpdate) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeSplunkBufferingHintsDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.hecAcknowledgmentTimeoutInSeconds?.let { field(HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR, it) }
        input.hecEndpoint?.let { field(HECENDPOINT_DESCRIPTOR, it) }
        input.hecEndpointType?.let { field(HECENDPOINTTYPE_DESCRIPTOR, it.value) }
        // hecToken is written as the plain string it holds; nothing here transforms it.
        input.hecToken?.let { field(HECTOKEN_DESCRIPTOR, it) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeSplunkRetryOptionsDocument) }
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        // s3Update reuses serializeS3DestinationUpdateDocument, so its nested map uses that
        // writer's keys. For example, if only prefix is set in the nested update, S3Update holds a
        // single Prefix entry.
        input.s3Update?.let { field(S3UPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
        input.secretsManagerConfiguration?.let { field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR, it, ::serializeSecretsManagerConfigurationDocument) }
    }
}
