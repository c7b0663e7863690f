/*
 * Reads one CBOR map into an ElasticsearchDestinationDescription. The private field descriptors
 * pair each CBOR key with its serial kind, and OBJ_DESCRIPTOR registers them so findNextFieldIndex
 * can turn keys into descriptor indexes. The function walks the map key by key and fills a
 * builder. Nested structures are passed to their own deserializers, which share the same
 * CborDeserializer and so consume their sub-map in place. Keys it does not know are skipped, and
 * the builder is corrected and built once the map runs out.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ElasticsearchDestinationDescription
import aws.sdk.kotlin.services.firehose.model.ElasticsearchIndexRotationPeriod
import aws.sdk.kotlin.services.firehose.model.ElasticsearchS3BackupMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The serial kind has to match how the dispatch below reads the value: Struct keys go to a nested
 * deserializer, while String and Enum keys are read with deserializeString.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))

private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))

private val CLUSTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterEndpoint"))

private val DOCUMENTIDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DocumentIdOptions"))

private val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DomainARN"))

private val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexName"))

/**
 * Although this is tagged Enum, the value is read from the wire as a string and mapped through
 * fromValue in the dispatch.
 */
private val INDEXROTATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IndexRotationPeriod"))

private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))

private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))

private val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3DestinationDescription"))

private val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TypeName"))

private val VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfigurationDescription"))

/**
 * The trait names the whole structure, and each field call registers a descriptor whose index the
 * dispatch compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ElasticsearchDestinationDescription"))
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
    field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
    field(TYPENAME_DESCRIPTOR)
    field(VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR)
}

/**
 * Builds the result from whatever subset of keys the map holds. Any field whose key never appears
 * is simply left unset on the builder.
 */
fun deserializeElasticsearchDestinationDescriptionDocument(deserializer: CborDeserializer): ElasticsearchDestinationDescription {
    val builder = ElasticsearchDestinationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop does not depend on key order. If the same key appears twice, the later value
        // overwrites the earlier one on the builder.
        loop@while (true) {
            // Each key maps to one branch. A key with no matching descriptor falls through to
            // skipValue, which discards its whole value, nested maps included, so the loop can
            // carry on with the next key.
            when (findNextFieldIndex()) {
                // The nested deserializer takes the same deserializer object and reads the sub-map
                // starting at the current position. The outer loop resumes only after that sub-map
                // has been fully consumed.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeElasticsearchBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                CLUSTERENDPOINT_DESCRIPTOR.index -> builder.clusterEndpoint = deserializeString()
                DOCUMENTIDOPTIONS_DESCRIPTOR.index -> builder.documentIdOptions = deserializeDocumentIdOptionsDocument(deserializer)
                DOMAINARN_DESCRIPTOR.index -> builder.domainArn = deserializeString()
                INDEXNAME_DESCRIPTOR.index -> builder.indexName = deserializeString()
                // The text read here, for example a rotation period string, is converted by
                // ElasticsearchIndexRotationPeriod.fromValue before it is stored.
                INDEXROTATIONPERIOD_DESCRIPTOR.index -> builder.indexRotationPeriod = deserializeString().let { ElasticsearchIndexRotationPeriod.fromValue(it) }
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeElasticsearchRetryOptionsDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = deserializeString().let { ElasticsearchS3BackupMode.fromValue(it) }
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.vpcConfigurationDescription = deserializeVpcConfigurationDescriptionDocument(deserializer)
                // A null index means the map has no keys left, so the loop ends and
                // deserializeStruct finishes.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so correctErrors always sees the complete
    // builder before build is called.
    builder.correctErrors()
    return builder.build()
}
