/*
 * Reads a ResultSet from a CBOR map: known keys fill the builder, unknown ones are skipped, and a
 * null list element or map value fails the read.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResultSet
import aws.sdk.kotlin.services.athena.model.Row
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * ResultSetMetadata is a nested map with its own deserializer. Rows is a list whose elements are
 * each a Row map.
 */
private val RESULTSETMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultSetMetadata"))
private val ROWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Rows"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultSet"))
    field(RESULTSETMETADATA_DESCRIPTOR)
    field(ROWS_DESCRIPTOR)
}

internal fun deserializeResultSetDocument(deserializer: CborDeserializer): ResultSet {
    val builder = ResultSet.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESULTSETMETADATA_DESCRIPTOR.index -> builder.resultSetMetadata = deserializeResultSetMetadataDocument(deserializer)
                // The list is built fresh each time the key appears. An empty CBOR array yields an
                // empty list rather than leaving rows unset, and a second Rows key replaces the
                // first list instead of appending to it.
                ROWS_DESCRIPTOR.index -> builder.rows = deserializer.deserializeList(ROWS_DESCRIPTOR) {
                    val col0 = ArrayList<Row>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException
                        // instead of being dropped. A three-element array whose second entry is
                        // null therefore yields no ResultSet at all.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Rows'.")
                        // Each element goes to the Row deserializer, which reads a list of Datum
                        // maps under the same null rule. A null datum anywhere therefore fails
                        // this outer read too.
                        col0.add(deserializeRowDocument(deserializer))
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
