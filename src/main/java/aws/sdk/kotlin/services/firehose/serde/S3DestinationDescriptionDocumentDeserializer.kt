/*
 * Reads a S3DestinationDescription from a CBOR map; keys it does not know are skipped. Its members
 * are those of S3DestinationConfiguration.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.CompressionFormat
import aws.sdk.kotlin.services.firehose.model.S3DestinationDescription
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads an S3DestinationDescription by matching each map key against eight registered descriptors
 * through findNextFieldIndex. Each known key sets one builder property, and nested structs are
 * read by their own document readers on the same deserializer. The enum is rebuilt from its string
 * with CompressionFormat.fromValue. Unregistered keys are skipped whole, and null from
 * findNextFieldIndex ends the loop. correctErrors and build then produce the result.
 */
private val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketARN"))
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val COMPRESSIONFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CompressionFormat"))
private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))
private val ERROROUTPUTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorOutputPrefix"))
private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Prefix"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
/**
 * The field calls give each descriptor the index that the when below compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3DestinationDescription"))
    field(BUCKETARN_DESCRIPTOR)
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(COMPRESSIONFORMAT_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(ERROROUTPUTPREFIX_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}

internal fun deserializeS3DestinationDescriptionDocument(deserializer: CborDeserializer): S3DestinationDescription {
    val builder = S3DestinationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A key that repeats is read again, and its later value replaces the earlier one in
            // the builder.
            when (findNextFieldIndex()) {
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                // The nested reader gets the outer deserializer, so it consumes the whole
                // BufferingHints map before the next key is looked up.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                // CompressionFormat travels as a string and is converted with fromValue as soon as
                // it is read.
                COMPRESSIONFORMAT_DESCRIPTOR.index -> builder.compressionFormat = CompressionFormat.fromValue(deserializeString())
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeEncryptionConfigurationDocument(deserializer)
                ERROROUTPUTPREFIX_DESCRIPTOR.index -> builder.errorOutputPrefix = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // null marks the end of the map and leaves the loop; nothing after it is read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even for an empty map, where no property was set, and always before
    // build.
    builder.correctErrors()
    return builder.build()
}
