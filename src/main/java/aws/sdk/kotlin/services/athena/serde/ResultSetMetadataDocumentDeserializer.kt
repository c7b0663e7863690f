/*
 * Reads a ResultSetMetadata from a CBOR map: known keys fill the builder, unknown ones are skipped,
 * and a null list element or map value fails the read.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ColumnInfo
import aws.sdk.kotlin.services.athena.model.ResultSetMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The CBOR key and the builder member share the name ColumnInfo, which is also the element type of
 * the list.
 */
private val COLUMNINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ColumnInfo"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultSetMetadata"))
    field(COLUMNINFO_DESCRIPTOR)
}

internal fun deserializeResultSetMetadataDocument(deserializer: CborDeserializer): ResultSetMetadata {
    val builder = ResultSetMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty array gives an empty list, an absent key leaves columnInfo unassigned,
                // and a repeated key keeps only the last list.
                COLUMNINFO_DESCRIPTOR.index -> builder.columnInfo = deserializer.deserializeList(COLUMNINFO_DESCRIPTOR) {
                    val col0 = ArrayList<ColumnInfo>()
                    while (hasNextElement()) {
                        // This check runs before each element, so a null entry throws instead of
                        // reaching deserializeColumnInfoDocument. Elements are appended in array
                        // order, so a column's list index matches its position in the payload.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ColumnInfo'.")
                        col0.add(deserializeColumnInfoDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
