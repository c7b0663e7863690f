/*
 * Reads a CBOR-encoded Classification structure, made of a name and a string-to-string properties
 * map, into the model. The struct loop dispatches on field index. The Properties field opens a
 * nested map read that fills a fresh map before it is stored on the builder.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.Classification
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Properties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Classification"))
    field(NAME_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

fun deserializeClassificationDocument(deserializer: CborDeserializer) : Classification {
    val builder = Classification.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                    // LinkedHashMap keeps entries in the order they were read. A repeated key
                    // keeps its last value, and an empty encoded map yields an empty map rather
                    // than null.
                    val map0 = LinkedHashMap<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A key with no value makes the whole read fail instead of storing a
                        // partial entry.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Properties'.")
                        }
                        val v0 = deserializeString()
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the struct loop ends on a null field index.
    builder.correctErrors()
    return builder.build()
}
