/*
 * Writes an ElasticsearchDestinationConfiguration as one CBOR struct through a smithy Serializer.
 * Each field descriptor pairs a member's serial kind with its CBOR name, and OBJ_DESCRIPTOR groups
 * them under the struct's own name. The extension function opens the struct, writes the members
 * that are present, and closes it. Nested structures are passed to their own document serializers.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ElasticsearchDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Struct-kind descriptors like this one are used only with the three-argument field call, which
 * hands the value to a nested serializer.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))

private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))

private val CLUSTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterEndpoint"))

private val DOCUMENTIDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DocumentIdOptions"))

private val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DomainARN"))

private val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexName"))

/**
 * Enum-kind members are written from the enum's value property, not from the enum object itself.
 */
private val INDEXROTATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IndexRotationPeriod"))

private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))

private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))

private val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Configuration"))

private val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TypeName"))

private val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfiguration"))

/**
 * Fields are listed here alphabetically, but the order they are written in comes from the sequence
 * of calls in the function below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ElasticsearchDestinationConfiguration"))
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(CLUSTERENDPOINT_DESCRIPTOR)
    field(DOCUMENTIDOPTIONS_DESCRIPTOR)
    field(DOMAINARN_DESCRIPTOR)
    field(INDEXNAME_DESCRIPTOR)
    field(INDEXROTATIONPERIOD_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3CONFIGURATION_DESCRIPTOR)
    field(TYPENAME_DESCRIPTOR)
    field(VPCCONFIGURATION_DESCRIPTOR)
}

/**
 * Writes roleArn and indexName with no null check. Every other member is written only when it is
 * non-null, so an unset member leaves no key in the output.
 */
internal fun serializeElasticsearchDestinationConfigurationDocument(serializer: Serializer, input: ElasticsearchDestinationConfiguration): Unit = with(serializer) {
    val objStruct = beginStruct(OBJ_DESCRIPTOR)
    objStruct.field(ROLEARN_DESCRIPTOR, input.roleArn)
    input.domainArn?.let { objStruct.field(DOMAINARN_DESCRIPTOR, it) }
    input.clusterEndpoint?.let { objStruct.field(CLUSTERENDPOINT_DESCRIPTOR, it) }
    objStruct.field(INDEXNAME_DESCRIPTOR, input.indexName)
    input.typeName?.let { objStruct.field(TYPENAME_DESCRIPTOR, it) }
    // For example, a set rotation period is written as its value under IndexRotationPeriod. If it
    // is null, nothing is written for it.
    input.indexRotationPeriod?.let { objStruct.field(INDEXROTATIONPERIOD_DESCRIPTOR, it.value) }
    // The function reference writes BufferingHints as a nested struct inside this one.
    input.bufferingHints?.let { objStruct.field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeElasticsearchBufferingHintsDocument) }
    input.retryOptions?.let { objStruct.field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeElasticsearchRetryOptionsDocument) }
    input.s3BackupMode?.let { objStruct.field(S3BACKUPMODE_DESCRIPTOR, it.value) }
    input.s3Configuration?.let { objStruct.field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
    input.processingConfiguration?.let { objStruct.field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
    input.cloudWatchLoggingOptions?.let { objStruct.field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
    input.vpcConfiguration?.let { objStruct.field(VPCCONFIGURATION_DESCRIPTOR, it, ::serializeVpcConfigurationDocument) }
    input.documentIdOptions?.let { objStruct.field(DOCUMENTIDOPTIONS_DESCRIPTOR, it, ::serializeDocumentIdOptionsDocument) }
    // Closes the struct opened by beginStruct. All field writes must happen before this call.
    objStruct.endStruct()
}
