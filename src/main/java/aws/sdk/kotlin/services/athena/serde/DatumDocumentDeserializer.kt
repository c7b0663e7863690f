/*
 * Reads a Datum from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.Datum
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * deserializeDatumDocument reads a one-field map. It stores VarCharValue as a string and skips any
 * other key until findNextFieldIndex returns null, then runs correctErrors on the builder before
 * build.
 */
private val VARCHARVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VarCharValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Datum"))
    field(VARCHARVALUE_DESCRIPTOR)
}

internal fun deserializeDatumDocument(deserializer: CborDeserializer): Datum {
    val builder = Datum.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If VarCharValue is absent, this function never sets varCharValue. For example,
                // an empty map gives a Datum built from an untouched builder.
                VARCHARVALUE_DESCRIPTOR.index -> builder.varCharValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
