/*
 * Writes a QueryExecutionContext into any Serializer as a struct that holds only its non-null
 * Catalog and Database members. The struct uses the same CBOR names that the matching deserializer
 * reads.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.QueryExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Catalog"))
private val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Database"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryExecutionContext"))
    field(CATALOG_DESCRIPTOR)
    field(DATABASE_DESCRIPTOR)
}

public fun serializeQueryExecutionContextDocument(serializer: Serializer, input: QueryExecutionContext) {
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Database is written before Catalog. Because the reading loop accepts fields in any
        // order, this order does not affect decoding.
        input.database?.let { field(DATABASE_DESCRIPTOR, it) }
        input.catalog?.let { field(CATALOG_DESCRIPTOR, it) }
        endStruct()
    }
}
