/*
 * Writes an IcebergDestinationUpdate as a CBOR struct through the smithy Serializer. Each private
 * descriptor pairs one member with its serial kind and CBOR key, and OBJ_DESCRIPTOR groups them
 * under the struct's own name. The extension function opens the struct with that descriptor,
 * writes each non-null member, and hands nested structures and list elements to the matching
 * serialize…Document functions. As a result, the output is one nested struct tree. beginStruct has
 * to come before any field call, and endStruct has to come last.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.IcebergDestinationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * SerialKind tells the serializer how to encode the value, and the CborSerialName string is the
 * key written on the wire, so changing that string changes the emitted key.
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
 * Registers all twelve member descriptors under the struct's CBOR name. The function below passes
 * these same descriptor objects when it writes each member.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("IcebergDestinationUpdate"))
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

/**
 * Null members are skipped rather than written as null. For example, an input with only roleArn
 * set produces a struct with a single RoleARN entry.
 */
internal fun serializeIcebergDestinationUpdateDocument(serializer: Serializer, input: IcebergDestinationUpdate): Unit = with(serializer) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    run {
        val v = input.destinationTableConfigurationList
        // Only null is skipped here. A non-null but empty list still writes a
        // DestinationTableConfigurationList entry that holds no elements.
        if (v != null) {
            objSerializer.listField(DESTINATIONTABLECONFIGURATIONLIST_DESCRIPTOR) {
                for (element0 in v) {
                    // asSdkSerializable binds each element to
                    // serializeDestinationTableConfigurationDocument, so every list item is
                    // written as its own nested struct.
                    this.serializeSdkSerializable(element0.asSdkSerializable(::serializeDestinationTableConfigurationDocument))
                }
            }
        }
    }
    run {
        val v = input.schemaEvolutionConfiguration
        if (v != null) {
            objSerializer.field(SCHEMAEVOLUTIONCONFIGURATION_DESCRIPTOR, v, ::serializeSchemaEvolutionConfigurationDocument)
        }
    }
    run {
        val v = input.tableCreationConfiguration
        if (v != null) {
            objSerializer.field(TABLECREATIONCONFIGURATION_DESCRIPTOR, v, ::serializeTableCreationConfigurationDocument)
        }
    }
    run {
        val v = input.bufferingHints
        if (v != null) {
            objSerializer.field(BUFFERINGHINTS_DESCRIPTOR, v, ::serializeBufferingHintsDocument)
        }
    }
    run {
        val v = input.cloudWatchLoggingOptions
        if (v != null) {
            objSerializer.field(CLOUDWATCHLOGGINGOPTIONS_DESCRIPTOR, v, ::serializeCloudWatchLoggingOptionsDocument)
        }
    }
    run {
        val v = input.processingConfiguration
        if (v != null) {
            objSerializer.field(PROCESSINGCONFIGURATION_DESCRIPTOR, v, ::serializeProcessingConfigurationDocument)
        }
    }
    // Writes the enum's value property rather than the Kotlin enum object, so the wire carries
    // that raw value.
    input.s3BackupMode?.let { objSerializer.field(S3BACKUPMODE_DESCRIPTOR, it.value) }
    run {
        val v = input.retryOptions
        if (v != null) {
            objSerializer.field(RETRYOPTIONS_DESCRIPTOR, v, ::serializeRetryOptionsDocument)
        }
    }
    input.roleArn?.let { objSerializer.field(ROLEARN_DESCRIPTOR, it) }
    // appendOnly is written whenever it is non-null, so an explicit false is sent and is not
    // treated like an absent value.
    input.appendOnly?.let { objSerializer.field(APPENDONLY_DESCRIPTOR, it) }
    run {
        val v = input.catalogConfiguration
        if (v != null) {
            objSerializer.field(CATALOGCONFIGURATION_DESCRIPTOR, v, ::serializeCatalogConfigurationDocument)
        }
    }
    run {
        val v = input.s3Configuration
        if (v != null) {
            objSerializer.field(S3CONFIGURATION_DESCRIPTOR, v, ::serializeS3DestinationConfigurationDocument)
        }
    }
    // Runs after every member so the struct opened by beginStruct is closed before the caller
    // writes anything else.
    objSerializer.endStruct()
}
