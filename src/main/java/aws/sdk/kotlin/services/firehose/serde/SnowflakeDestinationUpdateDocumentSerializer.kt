/*
 * Writes a SnowflakeDestinationUpdate as a CBOR map, leaving out the members that are null. Its
 * members are the ones that every destination has, and those of its own types that the files hold.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SnowflakeDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * S3Update is written by serializeS3DestinationUpdateDocument, the same writer the Splunk update
 * uses, so a change to that writer's keys shows up in both outputs.
 */
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
private val S3UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Update"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SnowflakeDestinationUpdate"))
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3UPDATE_DESCRIPTOR)
}

/**
 * Writes at most four entries, one for each non-null member, in the order of the statements below.
 * An input with every member null still produces an empty map, not no output at all.
 */
internal fun serializeSnowflakeDestinationUpdateDocument(serializer: Serializer, input: SnowflakeDestinationUpdate) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        // roleArn is the only scalar member here, and it is written as a plain CBOR string.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.s3Update?.let { field(S3UPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
    }
}
