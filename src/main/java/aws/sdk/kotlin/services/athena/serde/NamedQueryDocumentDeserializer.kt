/*
 * Reads a NamedQuery from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.NamedQuery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Keys are matched by these exact names. A key spelled any other way counts as unknown and is
 * skipped, which leaves the member null.
 */
private val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Database"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val NAMEDQUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamedQueryId"))
private val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryString"))
private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))
/**
 * Each field gets its index from being registered in this object descriptor, and
 * findNextFieldIndex results are compared with those indexes. A field read below must therefore
 * also be listed in this block.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NamedQuery"))
    field(DATABASE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NAMEDQUERYID_DESCRIPTOR)
    field(QUERYSTRING_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

/**
 * A key that appears twice is read twice, and the later value replaces the earlier one in the
 * builder. The order of keys in the map does not matter.
 */
internal fun deserializeNamedQueryDocument(deserializer: CborDeserializer): NamedQuery {
    val builder = NamedQuery.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATABASE_DESCRIPTOR.index -> builder.database = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMEDQUERYID_DESCRIPTOR.index -> builder.namedQueryId = deserializeString()
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                WORKGROUP_DESCRIPTOR.index -> builder.workGroup = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the loop has reached the end of the map, so it acts on every member that was
    // read.
    builder.correctErrors()
    return builder.build()
}
