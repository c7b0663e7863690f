/*
 * Writes an AmazonopensearchserviceDestinationUpdate as a CBOR map, leaving out the members that
 * are null. Its keys are those of ElasticsearchDestinationUpdate.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Twelve keys. ClusterEndpoint and DomainARN are separate members, each written only when set, so
 * this serializer never chooses between them.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val CLUSTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterEndpoint"))
private val DOCUMENTIDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DocumentIdOptions"))
private val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DomainARN"))
private val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexName"))
/**
 * Enum kind: the rotation period is written as its value string.
 */
private val INDEXROTATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IndexRotationPeriod"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
private val S3UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Update"))
private val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TypeName"))
/**
 * Registers all twelve descriptors. Each field call below must pass one of these instances.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AmazonopensearchserviceDestinationUpdate"))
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
    field(S3UPDATE_DESCRIPTOR)
    field(TYPENAME_DESCRIPTOR)
}

/**
 * Opens one CBOR map and writes one entry per non-null member. Nested members go to their own
 * document serializers, which write into the same serializer. Setting only typeName and indexName
 * gives a map with exactly those two keys.
 */
internal fun serializeAmazonopensearchserviceDestinationUpdateDocument(serializer: Serializer, input: AmazonopensearchserviceDestinationUpdate) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Uses the Amazonopensearchservice buffering-hints serializer, not the serverless one the
        // two serverless serializers call.
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeAmazonopensearchserviceBufferingHintsDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.clusterEndpoint?.let { field(CLUSTERENDPOINT_DESCRIPTOR, it) }
        // Document ID options are written as their own nested map.
        input.documentIdOptions?.let { field(DOCUMENTIDOPTIONS_DESCRIPTOR, it, ::serializeDocumentIdOptionsDocument) }
        input.domainArn?.let { field(DOMAINARN_DESCRIPTOR, it) }
        input.indexName?.let { field(INDEXNAME_DESCRIPTOR, it) }
        // Sends the enum's value string.
        input.indexRotationPeriod?.let { field(INDEXROTATIONPERIOD_DESCRIPTOR, it.value) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        // Uses the Amazonopensearchservice retry-options serializer, not the serverless one.
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeAmazonopensearchserviceRetryOptionsDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Uses the same update-side S3 serializer as the serverless update.
        input.s3Update?.let { field(S3UPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
        // TypeName is a plain string and is written last, after S3Update.
        input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
    }
}
