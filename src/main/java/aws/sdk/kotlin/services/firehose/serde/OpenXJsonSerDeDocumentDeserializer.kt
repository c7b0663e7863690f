/*
 * Decodes the CBOR form of OpenXJsonSerDe: two boolean flags and a string-to-string map of column
 * mappings. Fields are matched by descriptor index in whatever order the input gives them, and
 * unknown fields are skipped. The map is read entry by entry into an insertion-ordered map. An
 * entry that has a key but no value stops decoding with a DeserializationException instead of
 * producing a partial map.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.OpenXJsonSerDe
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

import java.util.LinkedHashMap

private val CASEINSENSITIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("CaseInsensitive"))
private val COLUMNTOJSONKEYMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("ColumnToJsonKeyMappings"))
private val CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ConvertDotsInJsonKeysToUnderscores"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OpenXJsonSerDe"))
    field(CASEINSENSITIVE_DESCRIPTOR)
    field(COLUMNTOJSONKEYMAPPINGS_DESCRIPTOR)
    field(CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR)
}

internal fun  deserializeOpenXJsonSerDeDocument(deserializer: CborDeserializer): OpenXJsonSerDe {
    val builder = OpenXJsonSerDe.Builder()
    val _fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        when (_fieldIterator.findNextFieldIndex()) {
            CASEINSENSITIVE_DESCRIPTOR.index -> builder.caseInsensitive = _fieldIterator.deserializeBoolean()
            // Map entries are read through deserializer.deserializeMap, not the field iterator. A
            // fresh map is built on each pass, so a repeated field replaces the earlier map and
            // does not merge with it.
            COLUMNTOJSONKEYMAPPINGS_DESCRIPTOR.index -> {
                val _mapIterator = deserializer.deserializeMap(COLUMNTOJSONKEYMAPPINGS_DESCRIPTOR)
                // A LinkedHashMap keeps entries in input order. If a key repeats, the later value
                // overwrites the earlier one, and the key keeps its first position.
                val map0 = LinkedHashMap<String, String>()
                while (_mapIterator.hasNextEntry()) {
                    val k0 = _mapIterator.key()
                    // a key without a value is rejected
                    if (!_mapIterator.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'ColumnToJsonKeyMappings'.")
                    }
                    map0[k0] = _mapIterator.deserializeString()
                }
                builder.columnToJsonKeyMappings = map0
            }
            CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR.index -> builder.convertDotsInJsonKeysToUnderscores = _fieldIterator.deserializeBoolean()
            // A null index ends the struct and exits the loop.
            null -> break
            else -> _fieldIterator.skipValue()
        }
    }

    // The builder is corrected and then built only after the whole struct has been consumed.
    builder.correctErrors()
    return builder.build()
}
