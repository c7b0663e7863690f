/*
 * Reads a HttpEndpointDestinationDescription from a CBOR map; keys it does not know are skipped.
 * Its members are the ones that every destination has, and those of its own types that the files
 * hold.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.HttpEndpointDestinationDescription
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These are the keys this reader maps to members. There is no EndpointConfiguration descriptor, so
 * that key, if present, goes to skipValue.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
/**
 * The S3 part arrives under S3DestinationDescription, not under the S3Configuration key that the
 * configuration serializer writes.
 */
private val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3DestinationDescription"))
/**
 * Only fields added here get an index that findNextFieldIndex can return.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpEndpointDestinationDescription"))
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
}

/**
 * Reads keys until findNextFieldIndex returns null. Matched keys assign their member, and a
 * repeated key overwrites the earlier value. Unknown keys are skipped, so their values are read
 * past and discarded.
 */
internal fun deserializeHttpEndpointDestinationDescriptionDocument(deserializer: CborDeserializer): HttpEndpointDestinationDescription {
    val builder = HttpEndpointDestinationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Buffering hints are read with the HTTP endpoint reader, matching the serializer
                // used on the writing side.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeHttpEndpointBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // Nested reader on the shared deserializer; it must consume the whole nested map
                // before the loop continues.
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                // Loop exit: the map has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the last key is handled, then build makes the description.
    builder.correctErrors()
    return builder.build()
}
