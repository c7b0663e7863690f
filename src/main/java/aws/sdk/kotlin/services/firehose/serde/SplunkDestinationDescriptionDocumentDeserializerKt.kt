/*
 * Reads a SplunkDestinationDescription from a CBOR map. Each field descriptor pairs a CBOR key
 * name with its serial kind, and OBJ_DESCRIPTOR registers them all so the struct reader can match
 * incoming keys to descriptor indices. The reading function walks the map key by key and fills a
 * builder. It hands nested structures to their own document readers on the same deserializer. It
 * builds the result only after the whole map has been consumed.
 */
@file:JvmName("SplunkDestinationDescriptionDocumentDeserializerKt")

package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.HecEndpointType
import aws.sdk.kotlin.services.firehose.model.SplunkDestinationDescription
import aws.sdk.kotlin.services.firehose.model.SplunkS3BackupMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Struct-kind descriptors mark keys whose values are nested maps. Those values are read by
 * separate document functions rather than by a primitive read.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))

private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))

private val HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("HECAcknowledgmentTimeoutInSeconds"))

private val HECENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HECEndpoint"))

/**
 * Enum-kind fields travel on the wire as strings and are turned into enum values at read time
 * through fromValue.
 */
private val HECENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HECEndpointType"))

private val HECTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HECToken"))

private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))

private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))

private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))

private val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3DestinationDescription"))

private val SECRETSMANAGERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SecretsManagerConfiguration"))

/**
 * A key is recognized only if its descriptor is registered here. A descriptor left out of this
 * list would never match, and its key would fall through to the skip branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SplunkDestinationDescription"))
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR)
    field(HECENDPOINT_DESCRIPTOR)
    field(HECENDPOINTTYPE_DESCRIPTOR)
    field(HECTOKEN_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
    field(SECRETSMANAGERCONFIGURATION_DESCRIPTOR)
}

public fun deserializeSplunkDestinationDescriptionDocument(deserializer: CborDeserializer): SplunkDestinationDescription {
    val builder = SplunkDestinationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor whose name matches the next
            // key. It gives null once the map has no more keys, and a non-matching value for keys
            // not listed here.
            when (findNextFieldIndex()) {
                // Nested readers get the same deserializer, so they consume the nested map in
                // place. They leave the stream at the next key of this map.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeSplunkBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                HECACKNOWLEDGMENTTIMEOUTINSECONDS_DESCRIPTOR.index -> builder.hecAcknowledgmentTimeoutInSeconds = deserializeInt()
                HECENDPOINT_DESCRIPTOR.index -> builder.hecEndpoint = deserializeString()
                HECENDPOINTTYPE_DESCRIPTOR.index -> builder.hecEndpointType = HecEndpointType.fromValue(deserializeString())
                HECTOKEN_DESCRIPTOR.index -> builder.hecToken = deserializeString()
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeSplunkRetryOptionsDocument(deserializer)
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = SplunkS3BackupMode.fromValue(deserializeString())
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                SECRETSMANAGERCONFIGURATION_DESCRIPTOR.index -> builder.secretsManagerConfiguration = deserializeSecretsManagerConfigurationDocument(deserializer)
                // Breaking on null ends the loop. Keys without a descriptor take the else branch
                // and have their values skipped, so such keys are tolerated instead of failing the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs once the map is fully consumed, so it sees every field that was present before
    // build() is called.
    builder.correctErrors()
    return builder.build()
}
