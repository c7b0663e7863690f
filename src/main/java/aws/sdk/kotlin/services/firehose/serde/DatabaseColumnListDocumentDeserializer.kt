/*
 * Reads a DatabaseColumnList from a CBOR map; keys it does not know are skipped. Its members are
 * those of DatabaseList and DatabaseTableList.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseColumnList
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * List-kind descriptors. deserializeList gets the same descriptor whose key was matched.
 */
private val EXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Exclude"))
private val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Include"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseColumnList"))
    field(EXCLUDE_DESCRIPTOR)
    field(INCLUDE_DESCRIPTOR)
}

/**
 * Loops over the map's keys until findNextFieldIndex returns null. Exclude and Include are each
 * read as an array of strings, and any other key's value is skipped.
 */
internal fun deserializeDatabaseColumnListDocument(deserializer: CborDeserializer): DatabaseColumnList {
    val builder = DatabaseColumnList.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence builds a new list in element order, so a repeated Exclude key
                // replaces the earlier list instead of adding to it.
                EXCLUDE_DESCRIPTOR.index -> builder.exclude = deserializer.deserializeList(EXCLUDE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole read with DeserializationException
                        // instead of being dropped. For example, ["a", null] throws, while ["a",
                        // "b"] gives a two-item list.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Exclude'.")
                        col0.add(el0)
                    }
                    col0
                }
                // An empty Include array yields an empty list, while an absent key leaves include
                // null.
                INCLUDE_DESCRIPTOR.index -> builder.include = deserializer.deserializeList(INCLUDE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Include'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so the builder is in its final state when the value is
    // built.
    builder.correctErrors()
    return builder.build()
}
