/*
 * Reads a CBOR map into a QuotaPeriod. The descriptors below name its two known keys, and
 * deserializeQuotaPeriodDocument walks the map's entries, matching each key's index to a
 * descriptor and storing the value on a builder before finishing it.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.PeriodUnit
import aws.sdk.kotlin.services.servicequotas.model.QuotaPeriod
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PERIODUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PeriodUnit"))
private val PERIODVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PeriodValue"))
/**
 * Each field registered here gets the index that findNextFieldIndex reports, so the when branches
 * below only match fields added in this block.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QuotaPeriod"))
    field(PERIODUNIT_DESCRIPTOR)
    field(PERIODVALUE_DESCRIPTOR)
}

internal fun deserializeQuotaPeriodDocument(deserializer: CborDeserializer): QuotaPeriod {
    val builder = QuotaPeriod.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys matching no descriptor are skipped, so unknown fields are ignored rather than
        // failing the read, and the loop ends only when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PERIODUNIT_DESCRIPTOR.index -> builder.periodUnit = PeriodUnit.fromValue(deserializeString())
                PERIODVALUE_DESCRIPTOR.index -> builder.periodValue = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs after the whole map is consumed, so it sees every field that arrived.
    builder.correctErrors()
    return builder.build()
}
