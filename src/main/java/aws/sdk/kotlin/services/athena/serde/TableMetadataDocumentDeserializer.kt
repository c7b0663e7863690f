/*
 * Reads a TableMetadata from a CBOR map: known keys fill the builder, unknown ones are skipped, and
 * a null list element or map value fails the read.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.Column
import aws.sdk.kotlin.services.athena.model.TableMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Columns and PartitionKeys are both lists of Column maps read by identical loops. The two
 * timestamps are read as epoch seconds.
 */
private val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Columns"))
private val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreateTime"))
private val LASTACCESSTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAccessTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Parameters"))
private val PARTITIONKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PartitionKeys"))
private val TABLETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TableType"))
/**
 * Each descriptor must be registered here for findNextFieldIndex to match its key. A descriptor
 * left out of this list would have its key skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TableMetadata"))
    field(COLUMNS_DESCRIPTOR)
    field(CREATETIME_DESCRIPTOR)
    field(LASTACCESSTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
    field(PARTITIONKEYS_DESCRIPTOR)
    field(TABLETYPE_DESCRIPTOR)
}

internal fun deserializeTableMetadataDocument(deserializer: CborDeserializer): TableMetadata {
    val builder = TableMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each list starts empty and elements are appended in array order. An empty array
                // yields an empty list, and a repeated key replaces the earlier list.
                COLUMNS_DESCRIPTOR.index -> builder.columns = deserializer.deserializeList(COLUMNS_DESCRIPTOR) {
                    val col0 = ArrayList<Column>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Columns'.")
                        col0.add(deserializeColumnDocument(deserializer))
                    }
                    col0
                }
                // EPOCH_SECONDS reads the value as seconds since the epoch, so 90.25 becomes 90
                // seconds and 250 milliseconds.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTACCESSTIME_DESCRIPTOR.index -> builder.lastAccessTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Entries go into a LinkedHashMap, which keeps the order in which keys first
                // appear. A duplicate key overwrites the earlier value but keeps its original
                // position.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val map0 = LinkedHashMap<String, String>()
                    while (hasNextEntry()) {
                        // The key is taken before the value check, so a null value throws with the
                        // key already consumed and nothing stored for it.
                        val k0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Parameters'.")
                        map0[k0] = deserializeString()
                    }
                    map0
                }
                // The same element rules as Columns apply: a null entry throws, order is kept, and
                // each element goes through deserializeColumnDocument.
                PARTITIONKEYS_DESCRIPTOR.index -> builder.partitionKeys = deserializer.deserializeList(PARTITIONKEYS_DESCRIPTOR) {
                    val col0 = ArrayList<Column>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PartitionKeys'.")
                        col0.add(deserializeColumnDocument(deserializer))
                    }
                    col0
                }
                TABLETYPE_DESCRIPTOR.index -> builder.tableType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
