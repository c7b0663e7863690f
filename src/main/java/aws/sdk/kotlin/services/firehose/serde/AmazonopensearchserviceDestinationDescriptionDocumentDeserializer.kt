/*
 * Reads a CBOR map into an AmazonopensearchserviceDestinationDescription, one key at a time,
 * through its builder. The private descriptors tie each CBOR key to a value kind and a field
 * index. The deserializer then loops over findNextFieldIndex and sends each index to a string
 * read, an enum conversion or a nested struct deserializer that reads from the same
 * CborDeserializer. Unknown keys are skipped, and keys absent from the input leave their builder
 * property unset.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceDestinationDescription
import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceIndexRotationPeriod
import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceS3BackupMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR key with the kind of value expected: Struct entries go to nested
 * deserializers, and String entries are read as text.
 */
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val CLUSTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterEndpoint"))
private val DOCUMENTIDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DocumentIdOptions"))
private val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DomainARN"))
private val INDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexName"))
/**
 * Although declared as Enum, this value is read as a text string and only then turned into the
 * enum type through fromValue.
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
 * The object descriptor lists every field the deserializer can recognise; findNextFieldIndex
 * matches incoming keys against these registrations to yield the indexes tested in the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AmazonopensearchserviceDestinationDescription"))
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

internal fun deserializeAmazonopensearchserviceDestinationDescriptionDocument(deserializer: CborDeserializer): AmazonopensearchserviceDestinationDescription {
    // Values are stored on a mutable builder as they are read, so keys may arrive in any order,
    // and a repeated key overwrites the earlier value.
    val builder = AmazonopensearchserviceDestinationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key, and each branch must consume exactly that key's value so that
        // the next findNextFieldIndex call starts at the following key.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Nested structs are read by their own deserializer functions on the same
                // deserializer, and the loop resumes after they return.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeAmazonopensearchserviceBufferingHintsDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                CLUSTERENDPOINT_DESCRIPTOR.index -> builder.clusterEndpoint = deserializeString()
                DOCUMENTIDOPTIONS_DESCRIPTOR.index -> builder.documentIdOptions = deserializeDocumentIdOptionsDocument(deserializer)
                DOMAINARN_DESCRIPTOR.index -> builder.domainArn = deserializeString()
                INDEXNAME_DESCRIPTOR.index -> builder.indexName = deserializeString()
                INDEXROTATIONPERIOD_DESCRIPTOR.index -> builder.indexRotationPeriod = deserializeString().let { AmazonopensearchserviceIndexRotationPeriod.fromValue(it) }
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeAmazonopensearchserviceRetryOptionsDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = deserializeString().let { AmazonopensearchserviceS3BackupMode.fromValue(it) }
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                VPCCONFIGURATIONDESCRIPTION_DESCRIPTOR.index -> builder.vpcConfigurationDescription = deserializeVpcConfigurationDescriptionDocument(deserializer)
                // A null index marks the end of the map and is the only way out of the loop; any
                // other unmatched index belongs to an unknown key, whose value is skipped so the
                // remaining keys can still be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder only after every key has been read, just before build
    // produces the result.
    builder.correctErrors()
    return builder.build()
}
