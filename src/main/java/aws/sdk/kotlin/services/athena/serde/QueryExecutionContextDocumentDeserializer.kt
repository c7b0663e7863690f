/*
 * Decodes a QueryExecutionContext from CBOR. The descriptors map the Catalog and Database keys to
 * field indices. Inside deserializeStruct, a loop matches each incoming field by index and copies
 * its value into a builder. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.QueryExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Catalog"))
private val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Database"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryExecutionContext"))
    field(CATALOG_DESCRIPTOR)
    field(DATABASE_DESCRIPTOR)
}

public fun deserializeQueryExecutionContextDocument(deserializer: CborDeserializer): QueryExecutionContext {
    val builder = QueryExecutionContext.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop takes fields in any order and stops when findNextFieldIndex returns null at the
        // end of the struct. Any field that is missing keeps the builder's default.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CATALOG_DESCRIPTOR.index -> builder.catalog = deserializeString()
                DATABASE_DESCRIPTOR.index -> builder.database = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
