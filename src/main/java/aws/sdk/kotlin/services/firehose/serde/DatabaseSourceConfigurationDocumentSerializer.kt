/*
 * Writes a DatabaseSourceConfiguration as a CBOR map through the smithy-kotlin Serializer. Each
 * field descriptor pairs a value kind with the key name it is written under, and OBJ_DESCRIPTOR
 * gathers them under the structure's own name. serializeDatabaseSourceConfigurationDocument opens
 * that structure and writes each member. It passes nested lists and structures to sibling document
 * serializers, and it leaves out optional members that are null.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Columns"))

private val DATABASESOURCEAUTHENTICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DatabaseSourceAuthenticationConfiguration"))

private val DATABASESOURCEVPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DatabaseSourceVPCConfiguration"))

private val DATABASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Databases"))

private val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Endpoint"))

private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Port"))

private val SSLMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SSLMode"))

private val SNAPSHOTWATERMARKTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnapshotWatermarkTable"))

/**
 * This is the only descriptor here that listField uses, so its List kind matches how the surrogate
 * keys are written below.
 */
private val SURROGATEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SurrogateKeys"))

private val TABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Tables"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

/**
 * The order fields are registered in here does not have to match the order the function writes
 * them; keys are matched by descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseSourceConfiguration"))
    field(COLUMNS_DESCRIPTOR)
    field(DATABASESOURCEAUTHENTICATIONCONFIGURATION_DESCRIPTOR)
    field(DATABASESOURCEVPCCONFIGURATION_DESCRIPTOR)
    field(DATABASES_DESCRIPTOR)
    field(ENDPOINT_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
    field(SSLMODE_DESCRIPTOR)
    field(SNAPSHOTWATERMARKTABLE_DESCRIPTOR)
    field(SURROGATEKEYS_DESCRIPTOR)
    field(TABLES_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeDatabaseSourceConfigurationDocument(serializer: Serializer, input: DatabaseSourceConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its raw string value, for example its wire name, not its Kotlin
        // constant name.
        field(TYPE_DESCRIPTOR, input.type.value)
        field(ENDPOINT_DESCRIPTOR, input.endpoint)
        field(PORT_DESCRIPTOR, input.port)
        // When sslMode is null, the key is left out entirely rather than written with a null
        // value.
        input.sslMode?.let { field(SSLMODE_DESCRIPTOR, it.value) }
        // The nested list is written by serializeDatabaseListDocument using the same serializer,
        // so it lands inside this map under the "Databases" key.
        input.databases?.let { field(DATABASES_DESCRIPTOR, it, ::serializeDatabaseListDocument) }
        input.tables?.let { field(TABLES_DESCRIPTOR, it, ::serializeDatabaseTableListDocument) }
        input.columns?.let { field(COLUMNS_DESCRIPTOR, it, ::serializeDatabaseColumnListDocument) }
        // An empty but non-null list still produces an empty array; only null leaves the key out.
        if (input.surrogateKeys != null) {
            listField(SURROGATEKEYS_DESCRIPTOR) {
                for (key in input.surrogateKeys) {
                    serializeString(key)
                }
            }
        }
        field(SNAPSHOTWATERMARKTABLE_DESCRIPTOR, input.snapshotWatermarkTable)
        // The authentication and VPC sub-structures each go to their own serializer, and each is
        // omitted when absent.
        input.databaseSourceAuthenticationConfiguration?.let { field(DATABASESOURCEAUTHENTICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeDatabaseSourceAuthenticationConfigurationDocument) }
        input.databaseSourceVpcConfiguration?.let { field(DATABASESOURCEVPCCONFIGURATION_DESCRIPTOR, it, ::serializeDatabaseSourceVpcConfigurationDocument) }
    }
}
