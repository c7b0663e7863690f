/*
 * Writes a S3DestinationUpdate as a CBOR map, leaving out the members that are null. Its members
 * are those of S3DestinationConfiguration.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.S3DestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a CBOR map key with its serial kind. The quoted key is what goes on the
 * wire, so renaming the private constant changes nothing in the output, but changing the quoted
 * name does.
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
 * Groups the eight member descriptors under the struct name S3DestinationUpdate. serializeStruct
 * receives this descriptor to open the map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3DestinationUpdate"))
    field(BUCKETARN_DESCRIPTOR)
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(COMPRESSIONFORMAT_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(ERROROUTPUTPREFIX_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}

/**
 * Each member is null-checked on its own, so an input with every member null still yields an empty
 * map. Entries are written in the order of the statements below; for example, with only prefix and
 * roleArn set, the map holds Prefix and then RoleARN.
 */
internal fun serializeS3DestinationUpdateDocument(serializer: Serializer, input: S3DestinationUpdate) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketArn?.let { field(BUCKETARN_DESCRIPTOR, it) }
        // A nested struct is handed, through a function reference, to its own writer, which
        // produces a nested map under the BufferingHints key.
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeBufferingHintsDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        // Enum members are written as their value string, not as the Kotlin enum object.
        input.compressionFormat?.let { field(COMPRESSIONFORMAT_DESCRIPTOR, it.value) }
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeEncryptionConfigurationDocument) }
        input.errorOutputPrefix?.let { field(ERROROUTPUTPREFIX_DESCRIPTOR, it) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
