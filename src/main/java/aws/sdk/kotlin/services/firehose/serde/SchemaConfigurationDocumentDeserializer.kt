/*
 * Reads a CBOR-encoded SchemaConfiguration map into its model by matching each key against six
 * string field descriptors and copying the value onto a builder. The descriptors are registered in
 * OBJ_DESCRIPTOR, which deserializeStruct uses to resolve incoming keys to field indices. The loop
 * then dispatches on those indices until the map ends, and the builder produces the model.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SchemaConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR key with the String kind, and its index is the value the when
 * branches below compare against.
 */
private val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CatalogId"))

private val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DatabaseName"))

private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Region"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TableName"))

private val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))

/**
 * The six fields registered here are the only keys the loop can recognise, so a descriptor used in
 * the when must also be listed here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SchemaConfiguration"))
    field(CATALOGID_DESCRIPTOR)
    field(DATABASENAME_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(TABLENAME_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
}

internal fun deserializeSchemaConfigurationDocument(deserializer: CborDeserializer): SchemaConfiguration {
    val builder = SchemaConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Example: a map holding Region and an unknown key Foo sets builder.region, then skips
        // Foo's value through the else branch. It stops when findNextFieldIndex returns null at
        // the end of the map, and fields never seen stay unset on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map has been consumed, so it sees every value read above before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
