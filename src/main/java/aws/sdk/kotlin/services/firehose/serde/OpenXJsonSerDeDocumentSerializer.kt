/*
 * Encodes OpenXJsonSerDe as a CBOR struct. It uses the same serial names as its deserializer, so
 * its output can be read back field for field. Only non-null properties are written, and null ones
 * are left out entirely. Calls must go in this order: beginStruct, then the fields, then
 * endStruct.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.OpenXJsonSerDe
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CASEINSENSITIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("CaseInsensitive"))
private val COLUMNTOJSONKEYMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("ColumnToJsonKeyMappings"))
private val CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ConvertDotsInJsonKeysToUnderscores"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OpenXJsonSerDe"))
    field(CASEINSENSITIVE_DESCRIPTOR)
    field(COLUMNTOJSONKEYMAPPINGS_DESCRIPTOR)
    field(CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR)
}

internal fun  serializeOpenXJsonSerDeDocument(serializer: Serializer, input: OpenXJsonSerDe) {
    val _result = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Fields are written in a different order from their descriptor order. The deserializer
    // matches fields by index in any order, so this order does not matter when reading back.
    input.convertDotsInJsonKeysToUnderscores?.let { _result.field(CONVERTDOTSINJSONKEYSTOUNDERSCORES_DESCRIPTOR, it) }
    input.caseInsensitive?.let { _result.field(CASEINSENSITIVE_DESCRIPTOR, it) }
    // An empty map is still written, as an empty map field. Only a null map is left out. Entries
    // are written in the map's own iteration order.
    input.columnToJsonKeyMappings?.let { it -> _result.mapField(COLUMNTOJSONKEYMAPPINGS_DESCRIPTOR) {
                for((key, value) in it) {
                    entry(key, value)
                }
            }
    }
    // endStruct closes the struct and must come after every field is written.
    _result.endStruct()
}
