/*
 * Reads a CBOR map into an AmazonOpenSearchServerlessDestinationDescription, pairing ten field
 * descriptors with one object descriptor so deserializeStruct can report which key comes next.
 * Strings are read inline and the enum is read from its string form. Each struct-valued field is
 * handed to its own document deserializer, which carries on with the same CborDeserializer. The
 * filled builder then goes through correctErrors and build, as in the buffering-hints reader.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonOpenSearchServerlessDestinationDescription
import aws.sdk.kotlin.services.firehose.model.AmazonOpenSearchServerlessS3BackupMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Struct-kind descriptors mark values that are themselves CBOR maps, read by the nested
 * deserializers called in the loop rather than by a scalar read.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val COLLECTIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionEndpoint"))
private val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexName"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
/**
 * S3BackupMode is declared as Enum but is read as a string, which is then converted with
 * fromValue.
 */
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))
private val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3DestinationDescription"))
private val VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfigurationDescription"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AmazonOpenSearchServerlessDestinationDescription"))
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(COLLECTIONENDPOINT_DESCRIPTOR)
    field(INDEXNAME_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
    field(VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR)
}

public fun deserializeAmazonOpenSearchServerlessDestinationDescriptionDocument(deserializer: CborDeserializer): AmazonOpenSearchServerlessDestinationDescription {
    val builder = AmazonOpenSearchServerlessDestinationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
             // If a key appears twice, its branch assigns again, so the later value replaces the
             // earlier one.
             when(findNextFieldIndex()) {
                // Nested readers take the same deserializer and consume the inner map from its
                // current position, so the outer loop resumes at the next key.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeAmazonOpenSearchServerlessBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                COLLECTIONENDPOINT_DESCRIPTOR.index -> builder.collectionEndpoint = deserializeString()
                INDEXNAME_DESCRIPTOR.index -> builder.indexName = deserializeString()
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeAmazonOpenSearchServerlessRetryOptionsDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = AmazonOpenSearchServerlessS3BackupMode.fromValue(deserializeString())
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.vpcConfigurationDescription = deserializeVpcConfigurationDescriptionDocument(deserializer)
                // Reaching the end of the map ends the loop. Keys not listed above fall to
                // skipValue, which discards their values so the remaining keys still line up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared are still unset when correctErrors runs on the builder
    // before build.
    builder.correctErrors()
    return builder.build()
}
