/*
 * Reads a HiveJsonSerDe from a CBOR map; keys it does not know are skipped.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.HiveJsonSerDe
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The single field is a list of strings under TimestampFormats.
 */
private val TIMESTAMPFORMATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TimestampFormats"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HiveJsonSerDe"))
    field(TIMESTAMPFORMATS_DESCRIPTOR)
}

/**
 * Reads keys until findNextFieldIndex returns null. Only TimestampFormats is matched; any other
 * key is skipped, and a missing one leaves timestampFormats unset.
 */
internal fun deserializeHiveJsonSerDeDocument(deserializer: CborDeserializer): HiveJsonSerDe {
    val builder = HiveJsonSerDe.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A new list is built for each occurrence of the key, so a repeated key keeps only
                // its last array. An empty array gives an empty list, not null.
                TIMESTAMPFORMATS_DESCRIPTOR.index -> builder.timestampFormats = deserializer.deserializeList(TIMESTAMPFORMATS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element makes the whole read fail instead of being left out of
                        // the list.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'TimestampFormats'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once after the map is read, then build returns the result.
    builder.correctErrors()
    return builder.build()
}
