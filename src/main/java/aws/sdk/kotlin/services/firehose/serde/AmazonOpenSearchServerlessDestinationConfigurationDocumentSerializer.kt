/*
 * Writes an AmazonOpenSearchServerlessDestinationConfiguration as a CBOR map, leaving out the
 * members that are null. Its members are those of its description, with the S3 destination and VPC
 * given as configurations.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonOpenSearchServerlessDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a serial kind with the CBOR key written for that member. Changing a key
 * string changes the map key that goes on the wire.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val COLLECTIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionEndpoint"))
private val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexName"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
/**
 * Enum kind: the member is written as its value string, not as a nested map.
 */
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))
private val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Configuration"))
private val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfiguration"))
/**
 * Registers all ten field descriptors under the struct's name. Each field call below must pass one
 * of these same instances.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AmazonOpenSearchServerlessDestinationConfiguration"))
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(COLLECTIONENDPOINT_DESCRIPTOR)
    field(INDEXNAME_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3CONFIGURATION_DESCRIPTOR)
    field(VPCCONFIGURATION_DESCRIPTOR)
}

/**
 * Opens one CBOR map through serializeStruct and writes one entry per non-null member. Nested
 * structures are handed to their own document serializers, which write into the same serializer.
 * If only roleArn and indexName are set, the map holds exactly those two keys.
 */
internal fun serializeAmazonOpenSearchServerlessDestinationConfigurationDocument(serializer: Serializer, input: AmazonOpenSearchServerlessDestinationConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Buffering hints and retry options go through the serverless-specific nested serializers.
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeAmazonOpenSearchServerlessBufferingHintsDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.collectionEndpoint?.let { field(COLLECTIONENDPOINT_DESCRIPTOR, it) }
        input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeAmazonOpenSearchServerlessRetryOptionsDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Sends the enum's value string, not the enum object.
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        // The S3 destination uses the configuration serializer, whereas the update serializers
        // send an S3Update through serializeS3DestinationUpdateDocument.
        input.s3Configuration?.let { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
        // Writes the VpcConfiguration model, whose three fields are never null once built.
        input.vpcConfiguration?.let { field(VPCCONFIGURATION_DESCRIPTOR, it, ::serializeVpcConfigurationDocument) }
    }
}
