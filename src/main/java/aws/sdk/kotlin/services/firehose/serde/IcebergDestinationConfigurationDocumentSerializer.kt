/*
 * Writes an IcebergDestinationConfiguration as a CBOR map, leaving out the members that are null.
 * Its members are those of IcebergDestinationUpdate.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.IcebergDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds twelve field descriptors, each pairing a CBOR key with a serial kind, and gathers them
 * into OBJ_DESCRIPTOR. serializeIcebergDestinationConfigurationDocument then walks the input's
 * properties and writes one map entry for each one that is not null. Struct members are handed to
 * their own document serializers, which write nested maps into the same serializer. The list
 * becomes an array of such maps, and the enum is written as its string value. Keys appear in the
 * order of the calls below, not in the order the descriptor lists them.
 */
private val APPENDONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("AppendOnly"))
private val BUFFERINGHINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BufferingHints"))
private val CATALOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CatalogConfiguration"))
private val CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CloudWatchLoggingOptions"))
private val DESTINATIONTABLECONFIGURATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DestinationTableConfigurationList"))
private val PROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ProcessingConfiguration"))
private val RETRYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryOptions"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
private val S3BACKUPMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3BackupMode"))
private val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Configuration"))
private val SCHEMAEVOLUTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SchemaEvolutionConfiguration"))
private val TABLECREATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TableCreationConfiguration"))
/**
 * serializeStruct opens and closes the map with this descriptor, and the field calls register
 * every key the writer below may emit.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("IcebergDestinationConfiguration"))
    field(APPENDONLY_DESCRIPTOR)
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CATALOGCONFIGURATION_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(DESTINATIONTABLECONFIGURATIONLIST_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3CONFIGURATION_DESCRIPTOR)
    field(SCHEMAEVOLUTIONCONFIGURATION_DESCRIPTOR)
    field(TABLECREATIONCONFIGURATION_DESCRIPTOR)
}

internal fun serializeIcebergDestinationConfigurationDocument(serializer: Serializer, input: IcebergDestinationConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so appendOnly = false is still written as an entry holding false.
        input.appendOnly?.let { field(APPENDONLY_DESCRIPTOR, it) }
        input.bufferingHints?.let { field(BUFFERINGHINTS_DESCRIPTOR, it, ::serializeBufferingHintsDocument) }
        input.catalogConfiguration?.let { field(CATALOGCONFIGURATION_DESCRIPTOR, it, ::serializeCatalogConfigurationDocument) }
        input.cloudWatchLoggingOptions?.let { field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, it, ::serializeCloudWatchLoggingOptionsDocument) }
        // A list that is empty but not null still writes the key, with an empty array.
        // asSdkSerializable wraps each element so that
        // serializeDestinationTableConfigurationDocument writes it as a nested map inside the
        // array.
        input.destinationTableConfigurationList?.let { list -> listField(DESTINATIONTABLECONFIGURATIONLIST_DESCRIPTOR) { for (el0 in list) serializeSdkSerializable(el0.asSdkSerializable(::serializeDestinationTableConfigurationDocument)) } }
        input.processingConfiguration?.let { field(PROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeProcessingConfigurationDocument) }
        input.retryOptions?.let { field(RETRYOPTIONS_DESCRIPTOR, it, ::serializeRetryOptionsDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // The enum goes out as its value string, which the description reader in this package
        // turns back into an enum with fromValue.
        input.s3BackupMode?.let { field(S3BACKUPMODE_DESCRIPTOR, it.value) }
        input.schemaEvolutionConfiguration?.let { field(SCHEMAEVOLUTIONCONFIGURATION_DESCRIPTOR, it, ::serializeSchemaEvolutionConfigurationDocument) }
        input.tableCreationConfiguration?.let { field(TABLECREATIONCONFIGURATION_DESCRIPTOR, it, ::serializeTableCreationConfigurationDocument) }
        // s3Configuration is written last, after tableCreationConfiguration, so its key ends the
        // map even though its descriptor is listed before SchemaEvolutionConfiguration.
        input.s3Configuration?.let { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
    }
}
