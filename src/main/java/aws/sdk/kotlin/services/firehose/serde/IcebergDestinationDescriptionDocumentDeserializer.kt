/*
 * Reads an IcebergDestinationDescription from a CBOR map; keys it does not know are skipped. Its
 * keys are those of IcebergDestinationUpdate.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DestinationTableConfiguration
import aws.sdk.kotlin.services.firehose.model.IcebergDestinationDescription
import aws.sdk.kotlin.services.firehose.model.IcebergS3BackupMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads an IcebergDestinationDescription by looping over the map's keys. findNextFieldIndex maps
 * each known key to its descriptor's index and returns null once the map ends; any key not
 * registered in OBJ_DESCRIPTOR falls to the else branch and skipValue steps over its whole value.
 * Each known key sets one builder property. Nested structs are read by their own document readers
 * on the same deserializer, and the list is rebuilt element by element. After the loop,
 * correctErrors runs on the builder and build produces the result.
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
private val S3DESTINATIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3DestinationDescription"))
private val SCHEMAEVOLUTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SchemaEvolutionConfiguration"))
private val TABLECREATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TableCreationConfiguration"))
/**
 * Registering a descriptor here is what gives it the index that the when below compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("IcebergDestinationDescription"))
    field(APPENDONLY_DESCRIPTOR)
    field(BUFFERINGHINTS_DESCRIPTOR)
    field(CATALOGCONFIGURATION_DESCRIPTOR)
    field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR)
    field(DESTINATIONTABLECONFIGURATIONLIST_DESCRIPTOR)
    field(PROCESSINGCONFIGURATION_DESCRIPTOR)
    field(RETRYOPTIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(S3BACKUPMODE_DESCRIPTOR)
    field(S3DESTINATIONDESCRIPTION_DESCRIPTOR)
    field(SCHEMAEVOLUTIONCONFIGURATION_DESCRIPTOR)
    field(TABLECREATIONCONFIGURATION_DESCRIPTOR)
}

internal fun deserializeIcebergDestinationDescriptionDocument(deserializer: CborDeserializer): IcebergDestinationDescription {
    val builder = IcebergDestinationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only at the null branch. If a key appears twice, it is read twice and the
        // later value replaces the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPENDONLY_DESCRIPTOR.index -> builder.appendOnly = deserializeBoolean()
                // Nested readers receive the outer deserializer, so they continue from the current
                // position and consume the whole nested map before the loop asks for the next key.
                BUFFERINGHINTS_DESCRIPTOR.index -> builder.bufferingHints = deserializeBufferingHintsDocument(deserializer)
                CATALOGCONFIGURATION_DESCRIPTOR.index -> builder.catalogConfiguration = deserializeCatalogConfigurationDocument(deserializer)
                CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR.index -> builder.cloudWatchLoggingOptions = deserializeCloudWatchLoggingOptionsDocument(deserializer)
                // A fresh list is made each time this key is read, so a repeated key replaces the
                // list rather than extending it. An empty array yields an empty list, not null.
                DESTINATIONTABLECONFIGURATIONLIST_DESCRIPTOR.index -> builder.destinationTableConfigurationList = deserializer.deserializeList(DESTINATIONTABLECONFIGURATIONLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DestinationTableConfiguration>()
                    while (hasNextElement()) {
                        // A CBOR null inside the array is rejected with DeserializationException
                        // instead of being added, so the list never holds nulls. For example, an
                        // array of a map followed by a null fails at the second element.
                        val el0 = if (nextHasValue()) deserializeDestinationTableConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'DestinationTableConfigurationList'.")
                        col0.add(el0)
                    }
                    col0
                }
                PROCESSINGCONFIGURATION_DESCRIPTOR.index -> builder.processingConfiguration = deserializeProcessingConfigurationDocument(deserializer)
                RETRYOPTIONS_DESCRIPTOR.index -> builder.retryOptions = deserializeRetryOptionsDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                S3BACKUPMODE_DESCRIPTOR.index -> builder.s3BackupMode = IcebergS3BackupMode.fromValue(deserializeString())
                // The serializer for the configuration type writes its S3 settings under
                // S3Configuration, but this type reads them under S3DestinationDescription, using
                // a different reader.
                S3DESTINATIONDESCRIPTION_DESCRIPTOR.index -> builder.s3DestinationDescription = deserializeS3DestinationDescriptionDocument(deserializer)
                SCHEMAEVOLUTIONCONFIGURATION_DESCRIPTOR.index -> builder.schemaEvolutionConfiguration = deserializeSchemaEvolutionConfigurationDocument(deserializer)
                TABLECREATIONCONFIGURATION_DESCRIPTOR.index -> builder.tableCreationConfiguration = deserializeTableCreationConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is reached on every path that ends the loop, including an empty map where no
    // property was set.
    builder.correctErrors()
    return builder.build()
}
