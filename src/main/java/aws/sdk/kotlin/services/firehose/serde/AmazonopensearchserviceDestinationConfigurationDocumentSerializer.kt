/*
 * Writes an AmazonopensearchserviceDestinationConfiguration into a Serializer as a struct with
 * CBOR field names. Each member has a module-level field descriptor that sets its wire name and
 * kind. All of them are registered on one object descriptor. The public function walks the input
 * and writes required members every time, writes optional ones only when set, and hands nested
 * structs to their own document serializers. The descriptors are built once when the file loads
 * and are reused by every call.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The SerialKind tells the serializer how to encode each value: Struct for nested objects, String
 * for text, and Enum for values written from an enum's value string.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val CLUSTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterEndpoint"))
private val DOCUMENTIDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DocumentIdOptions"))
private val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DomainARN"))
private val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexName"))
private val INDEXROTATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IndexRotationPeriod"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))
private val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Configuration"))
private val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TypeName"))
private val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfiguration"))

/**
 * Registers the struct's own CBOR name and all fourteen field descriptors, which serializeStruct
 * needs to describe the object. A new member needs both a descriptor here and a matching write in
 * the function below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("AmazonopensearchserviceDestinationConfiguration"))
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
}.build()

/**
 * Writes into the caller's serializer and returns nothing. Every member goes through the field
 * descriptors above, so the wire names come only from those CborSerialName values.
 */
public fun serializeAmazonopensearchserviceDestinationConfigurationDocument(serializer: Serializer, input: AmazonopensearchserviceDestinationConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // roleArn and indexName are written with no null check. Every other member goes through
        // ?.let, so a null value leaves its key out entirely instead of writing a null.
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        input.domainArn?.let { field(DOMAINARN_DESCRIPTOR, it) }
        input.clusterEndpoint?.let { field(CLUSTERENDPOINT_DESCRIPTOR, it) }
        field(INDEXNAME_DESCRIPTOR, input.indexName)
        input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
        // Enums are written as their value string, not as the Kotlin enum name.
        input.indexRotationPeriod?.let { field(INDEXROTATIONPERIOD_DESCRIPTOR, it.value) }
        // Nested structs pass a function reference, such as
        // serializeAmazonopensearchserviceBufferingHintsDocument. The serializer calls it to write
        // the nested object under this field's name.
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeAmazonopensearchserviceBufferingHintsDocument) }
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeAmazonopensearchserviceRetryOptionsDocument) }
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        input.s3Configuration?.let { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.vpcConfiguration?.let { field(VPCCONFIGURATION_DESCRIPTOR, it, ::serializeVpcConfigurationDocument) }
        input.documentIdOptions?.let { field(DOCUMENTIDOPTIONS_DESCRIPTOR, it, ::serializeDocumentIdOptionsDocument) }
    }
}
