/*
 * Reads a Row from a CBOR map: known keys fill the builder, unknown ones are skipped, and a null
 * list element or map value fails the read.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.Datum
import aws.sdk.kotlin.services.athena.model.Row
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Data is the only registered field, so any other key in a Row map goes to skipValue.
 */
private val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Data"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Row"))
    field(DATA_DESCRIPTOR)
}

internal fun deserializeRowDocument(deserializer: CborDeserializer): Row {
    val builder = Row.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Values are read one by one into an ArrayList in CBOR array order. For an array
                // of four datums, the list holds four entries in the same order.
                DATA_DESCRIPTOR.index -> builder.data = deserializer.deserializeList(DATA_DESCRIPTOR) {
                    val col0 = ArrayList<Datum>()
                    while (hasNextElement()) {
                        // A null datum is refused rather than stored, so the built list never
                        // holds a null entry. The Row read fails instead, and so does any
                        // ResultSet read around it.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Data'.")
                        col0.add(deserializeDatumDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
