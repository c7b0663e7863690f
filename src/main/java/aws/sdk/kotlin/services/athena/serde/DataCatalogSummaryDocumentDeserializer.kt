/*
 * Reads a DataCatalogSummary from a CBOR map: known keys fill the builder, unknown ones are
 * skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DataCatalogSummary
import aws.sdk.kotlin.services.athena.model.DataCatalogType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * deserializeDataCatalogSummaryDocument reads a map with two known keys: CatalogName as a string,
 * and Type as a string converted through DataCatalogType.fromValue. It skips any other key.
 * Reading stops when findNextFieldIndex returns null, after which correctErrors runs on the
 * builder and build returns the summary.
 */
private val CATALOGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CatalogName"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DataCatalogSummary"))
    field(CATALOGNAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeDataCatalogSummaryDocument(deserializer: CborDeserializer): DataCatalogSummary {
    val builder = DataCatalogSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CATALOGNAME_DESCRIPTOR.index -> builder.catalogName = deserializeString()
                // Type arrives as a plain string and becomes an enum only after fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = DataCatalogType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A map with neither key still reaches correctErrors and build.
    builder.correctErrors()
    return builder.build()
}
