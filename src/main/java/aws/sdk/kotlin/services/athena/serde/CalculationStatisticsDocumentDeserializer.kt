/*
 * Reads a CalculationStatistics from a CBOR map: known keys fill the builder, unknown ones are
 * skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CalculationStatistics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * DpuExecutionInMillis is a Long, so values beyond the Int range are read without loss through
 * deserializeLong.
 */
private val DPUEXECUTIONINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("DpuExecutionInMillis"))
private val PROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Progress"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CalculationStatistics"))
    field(DPUEXECUTIONINMILLIS_DESCRIPTOR)
    field(PROGRESS_DESCRIPTOR)
}

internal fun deserializeCalculationStatisticsDocument(deserializer: CborDeserializer): CalculationStatistics {
    val builder = CalculationStatistics.Builder()
    // The block runs inside the struct scope, so findNextFieldIndex and the deserialize calls all
    // read from this one map.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A known key sets its member, a null index ends the loop, and any other key is
            // skipped. A map holding only Progress therefore leaves dpuExecutionInMillis unset.
            when (findNextFieldIndex()) {
                DPUEXECUTIONINMILLIS_DESCRIPTOR.index -> builder.dpuExecutionInMillis = deserializeLong()
                PROGRESS_DESCRIPTOR.index -> builder.progress = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build; its result is not used.
    builder.correctErrors()
    return builder.build()
}
