/*
 * Reads a Database from a CBOR map: known keys fill the builder, unknown ones are skipped, and a
 * null list element or map value fails the read.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.Database
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * deserializeDatabaseDocument matches each key of the incoming map against these three
 * descriptors. It stores the two strings directly, builds Parameters as a nested map of strings
 * and skips any key it does not know. The loop runs until no key is left, then the builder goes
 * through correctErrors before build.
 */
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Parameters"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Database"))
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
}

internal fun deserializeDatabaseDocument(deserializer: CborDeserializer): Database {
    val builder = Database.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // deserializeMap consumes the whole nested map before the struct loop asks for its
                // next key.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val map0 = LinkedHashMap<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // Each entry's value must be present: {"k": null} throws
                        // DeserializationException, while {} gives an empty map.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Parameters'.")
                        // LinkedHashMap keeps read order, and a duplicate key overwrites the
                        // earlier value.
                        map0[k0] = deserializeString()
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, whatever keys were read.
    builder.correctErrors()
    return builder.build()
}
