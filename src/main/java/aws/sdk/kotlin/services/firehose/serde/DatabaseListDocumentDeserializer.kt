/*
 * Reads a DatabaseList struct from CBOR into a DatabaseList by matching each incoming key against
 * the Exclude and Include field descriptors. Both fields are lists of strings. Each list is
 * gathered into a fresh list and assigned to the builder whole, so a field that is absent leaves
 * its builder property untouched. The loop runs until findNextFieldIndex reports no more fields,
 * and then correctErrors is called before build.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseList
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Exclude"))

private val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Include"))

/**
 * The two field descriptors are registered on this object descriptor, and their index values are
 * what findNextFieldIndex returns in the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseList"))
    field(EXCLUDE_DESCRIPTOR)
    field(INCLUDE_DESCRIPTOR)
}

public fun deserializeDatabaseListDocument(deserializer: CborDeserializer): DatabaseList {
    val builder = DatabaseList.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys that match neither descriptor are consumed with skipValue and dropped. If a key
            // repeats, the later list replaces the earlier one.
            when (findNextFieldIndex()) {
                EXCLUDE_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(EXCLUDE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is not kept as a gap in the list: it aborts the whole
                            // read with DeserializationException.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'Exclude'.")
                            col0.add(el0)
                        }
                    }
                    builder.exclude = col0
                }

                INCLUDE_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(INCLUDE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'Include'.")
                            col0.add(el0)
                        }
                    }
                    builder.include = col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
