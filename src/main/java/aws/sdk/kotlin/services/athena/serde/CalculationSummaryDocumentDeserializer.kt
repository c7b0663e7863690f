/*
 * Reads a CalculationSummary from a CBOR map: known keys fill the builder, unknown ones are
 * skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CalculationSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CALCULATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CalculationExecutionId"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
/**
 * Status is a nested struct rather than a scalar, so its value is read by a separate document
 * deserializer.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CalculationSummary"))
    field(CALCULATIONEXECUTIONID_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * Fills a CalculationSummary from one CBOR map, passes the Status value to
 * deserializeCalculationStatusDocument, and skips keys it does not know.
 */
internal fun deserializeCalculationSummaryDocument(deserializer: CborDeserializer): CalculationSummary {
    val builder = CalculationSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CALCULATIONEXECUTIONID_DESCRIPTOR.index -> builder.calculationExecutionId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested reader gets the same deserializer, so it consumes the Status map in
                // place and this loop then continues with the next key.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeCalculationStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build; its result is not used.
    builder.correctErrors()
    return builder.build()
}
