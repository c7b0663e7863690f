/*
 * Writes a SplunkDestinationConfiguration as a struct through a generic Serializer, using CBOR
 * wire names. Each top-level descriptor pairs one member's wire name with its serial kind.
 * OBJ_DESCRIPTOR gathers these descriptors under the struct's own name. The serialize function
 * then writes the two endpoint members every time and the rest only when they are non-null. Nested
 * structs are passed on to their own document serializers.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SplunkDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor binds a wire name to a serial kind, and the kind tells the serializer how to
 * encode the value. For example, a Struct field is written by a nested serializer function, while
 * an Integer field is written directly.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("HECAcknowledgmentTimeoutInSeconds"))
private val HECENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HECEndpoint"))
/**
 * Enum-kind fields are written from the enum's value property, as the calls further down show,
 * rather than from the enum object itself.
 */
private val HECENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HECEndpointType"))
private val HECTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HECToken"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))
private val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Configuration"))
private val SECRETSMANAGERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SecretsManagerConfiguration"))

/**
 * Lists every field the struct may contain, in alphabetical order. The order in which fields are
 * actually written follows the field calls inside serializeStruct, not this list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SplunkDestinationConfiguration"))
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR)
    field(HECENDPOINT_DESCRIPTOR)
    field(HECENDPOINTTYPE_DESCRIPTOR)
    field(HECTOKEN_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3CONFIGURATION_DESCRIPTOR)
    field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR)
}

internal fun serializeSplunkDestinationConfigurationDocument(
    serializer: Serializer,
    input: SplunkDestinationConfiguration
) {
    // serializeStruct opens the struct with OBJ_DESCRIPTOR, runs the block to write the fields,
    // and then closes it.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The endpoint and endpoint type are written unconditionally. Every later member is
        // skipped when it is null, so an absent value leaves out its key entirely instead of
        // writing a null.
        field(HECENDPOINT_DESCRIPTOR, input.hecEndpoint)
        field(HECENDPOINTTYPE_DESCRIPTOR, input.hecEndpointType.value)
        input.hecToken?.also { field(HECTOKEN_DESCRIPTOR, it) }
        input.hecAcknowledgmentTimeoutInSeconds?.also { field(HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR, it) }
        // For a nested struct, a function reference is passed along with the value, and that
        // function writes the child's fields inside this field.
        input.retryOptions?.also { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeSplunkRetryOptionsDocument) }
        input.s3BackupMode?.also { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        input.s3Configuration?.also { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
        input.processingConfiguration?.also { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        input.cloudWatchLoggingOptions?.also { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.bufferingHints?.also { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeSplunkBufferingHintsDocument) }
        // The secrets configuration is written last and, like the other optional members, only
        // when it is present.
        input.secretsManagerConfiguration?.also { field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR, it, ::serializeSecretsManagerConfigurationDocument) }
    }
}
