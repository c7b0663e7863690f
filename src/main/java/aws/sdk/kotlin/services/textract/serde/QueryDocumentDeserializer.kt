/*
 * Reads a CBOR-encoded Query structure into a Query model. A descriptor table maps the wire names
 * Alias, Pages and Text to field indexes. deserializeQueryDocument then loops over whatever fields
 * arrive, fills a Query.Builder and builds it at the end. Fields with unmatched names are skipped,
 * so extra keys in the payload do not fail the read.
 */
package aws.sdk.kotlin.services.textract.serde

import aws.sdk.kotlin.services.textract.model.Query
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Alias"))

private val PAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Pages"))

private val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Text"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("Query"))
        field(ALIAS_DESCRIPTOR)
        field(PAGES_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }

internal fun deserializeQueryDocument(deserializer: CborDeserializer): Query {
    val builder = Query.Builder()
    // findNextFieldIndex yields null once the struct has no more fields, which is the only way out
    // of the loop; fields may arrive in any order.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALIAS_DESCRIPTOR.index -> builder.alias = deserializeString()
                PAGES_DESCRIPTOR.index -> builder.pages = deserializer.deserializeList(PAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null entry inside Pages aborts the whole read rather than being
                        // dropped. An empty array yields an empty list, not null, and ["1","2"]
                        // yields a two-element list in wire order.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Pages'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
