/*
 * Reads a CBOR-encoded DatabaseSourceDescription map into its model object, taking fields in
 * whatever order the encoded keys arrive. The field descriptors above tie each CBOR key name to a
 * serial kind, and OBJ_DESCRIPTOR gathers them so the struct reader can turn a key into a
 * descriptor index. Nested structures and some lists go to sibling deserializers. SnapshotInfo and
 * SurrogateKeys are read inline. Scalars are read directly, and enum strings are passed through
 * fromValue. Every value is stored on one Builder, which is only built after the whole map has
 * been consumed.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseSnapshotInfo
import aws.sdk.kotlin.services.firehose.model.DatabaseSourceDescription
import aws.sdk.kotlin.services.firehose.model.DatabaseType
import aws.sdk.kotlin.services.firehose.model.SslMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Columns"))

private val DATABASESOURCEAUTHENTICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DatabaseSourceAuthenticationConfiguration"))

private val DATABASESOURCEVPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DatabaseSourceVPCConfiguration"))

private val DATABASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Databases"))

private val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Endpoint"))

private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Port"))

private val SSLMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SSLMode"))

private val SNAPSHOTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SnapshotInfo"))

private val SNAPSHOTWATERMARKTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnapshotWatermarkTable"))

private val SURROGATEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SurrogateKeys"))

private val TABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Tables"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

/**
 * Only descriptors registered here can be matched by findNextFieldIndex, so a key whose descriptor
 * is left out falls into the skipValue branch and its value is dropped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseSourceDescription"))
    field(COLUMNS_DESCRIPTOR)
    field(DATABASESOURCEAUTHENTICATIONCONFIGURATION_DESCRIPTOR)
    field(DATABASESOURCEVPCCONFIGURATION_DESCRIPTOR)
    field(DATABASES_DESCRIPTOR)
    field(ENDPOINT_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
    field(SSLMODE_DESCRIPTOR)
    field(SNAPSHOTINFO_DESCRIPTOR)
    field(SNAPSHOTWATERMARKTABLE_DESCRIPTOR)
    field(SURROGATEKEYS_DESCRIPTOR)
    field(TABLES_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

/**
 * Expects the deserializer to be positioned at the start of the map. It advances the same
 * deserializer through the map, and the nested deserializer calls read from it at the current
 * position.
 */
internal fun deserializeDatabaseSourceDescriptionDocument(deserializer: CborDeserializer): DatabaseSourceDescription {
    val builder = DatabaseSourceDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes exactly one key and its value. A missing key simply leaves its
        // builder property unset, and a repeated key overwrites the earlier value.
        while (true) {
            when (findNextFieldIndex()) {
                COLUMNS_DESCRIPTOR.index -> builder.columns = deserializeDatabaseColumnListDocument(deserializer)
                DATABASESOURCEAUTHENTICATIONCONFIGURATION_DESCRIPTOR.index -> builder.databaseSourceAuthenticationConfiguration = deserializeDatabaseSourceAuthenticationConfigurationDocument(deserializer)
                DATABASESOURCEVPCCONFIGURATION_DESCRIPTOR.index -> builder.databaseSourceVpcConfiguration = deserializeDatabaseSourceVpcConfigurationDocument(deserializer)
                DATABASES_DESCRIPTOR.index -> builder.databases = deserializeDatabaseListDocument(deserializer)
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // SSLMode and Type arrive as plain strings and are mapped to their enum through
                // fromValue.
                SSLMODE_DESCRIPTOR.index -> builder.sslMode = SslMode.fromValue(deserializeString())
                // An empty CBOR array yields an empty list. An element that has no value, such as
                // a CBOR null, is not added to the list and instead aborts the whole read with a
                // DeserializationException.
                SNAPSHOTINFO_DESCRIPTOR.index -> builder.snapshotInfo = deserializer.deserializeList(SNAPSHOTINFO_DESCRIPTOR) {
                    val col0 = mutableListOf<DatabaseSnapshotInfo>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeDatabaseSnapshotInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'SnapshotInfo'.")
                        col0.add(el0)
                    }
                    col0
                }
                SNAPSHOTWATERMARKTABLE_DESCRIPTOR.index -> builder.snapshotWatermarkTable = deserializeString()
                // Same pattern as SnapshotInfo, except each element is read as a string. For
                // example, ["id", null] throws on the second element instead of returning a list.
                SURROGATEKEYS_DESCRIPTOR.index -> builder.surrogateKeys = deserializer.deserializeList(SURROGATEKEYS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SurrogateKeys'.")
                        col0.add(el0)
                    }
                    col0
                }
                TABLES_DESCRIPTOR.index -> builder.tables = deserializeDatabaseTableListDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = DatabaseType.fromValue(deserializeString())
                // A null index means the map has no more keys, which is the only exit from the
                // loop.
                null -> break
                else -> skipValue()
            }
        }
    }

    // Runs after every key has been consumed and before build, so build sees the builder with
    // these corrections already applied.
    builder.correctErrors()
    return builder.build()
}
