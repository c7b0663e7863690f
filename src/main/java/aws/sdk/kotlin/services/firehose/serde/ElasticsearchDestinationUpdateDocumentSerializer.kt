/*
 * Encodes an ElasticsearchDestinationUpdate as a CBOR structure through the generic Serializer.
 * Each field descriptor pairs a member's wire name with its value kind, and all of them are
 * gathered into OBJ_DESCRIPTOR. The extension function opens the structure with that object
 * descriptor and writes each non-null member against its own descriptor. Nested structures are
 * handed to their own serializer functions.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ElasticsearchDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The CborSerialName on each descriptor is the key written for that member, and SerialKind says
 * how its value is encoded.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val CLUSTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterEndpoint"))
private val DOCUMENTIDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DocumentIdOptions"))
private val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DomainARN"))
private val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexName"))
/**
 * Declared as Enum kind, but the write step passes the enum's value property rather than the enum
 * object.
 */
private val INDEXROTATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IndexRotationPeriod"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
private val S3UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Update"))
private val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TypeName"))

/**
 * Groups all twelve field descriptors, listed alphabetically by wire name, under the structure's
 * own name so that serializeStruct can open the structure with it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ElasticsearchDestinationUpdate"))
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
 * Null properties are skipped rather than written as null, so an input with every property null
 * produces an empty structure. Fields are written in the order of the statements below, not the
 * descriptor order.
 */
fun serializeElasticsearchDestinationUpdateDocument(serializer: Serializer, input: ElasticsearchDestinationUpdate): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // run binds the value to this, so plain strings are written directly.
        input.roleArn?.run { field(ROLEARN_DESCRIPTOR, this) }
        input.domainArn?.run { field(DOMAINARN_DESCRIPTOR, this) }
        input.clusterEndpoint?.run { field(CLUSTERENDPOINT_DESCRIPTOR, this) }
        input.indexName?.run { field(INDEXNAME_DESCRIPTOR, this) }
        input.typeName?.run { field(TYPENAME_DESCRIPTOR, this) }
        input.indexRotationPeriod?.run { field(INDEXROTATIONPERIOD_DESCRIPTOR, this.value) }
        // let passes the nested object together with a function reference that writes its contents
        // under the given key.
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeElasticsearchBufferingHintsDocument) }
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeElasticsearchRetryOptionsDocument) }
        input.s3Update?.let { field(S3UPDATE_DESCRIPTOR, it, ::serializeS3DestinationUpdateDocument) }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        input.documentIdOptions?.let { field(DOCUMENTIDOPTIONS_DESCRIPTOR, it, ::serializeDocumentIdOptionsDocument) }
    }
}
