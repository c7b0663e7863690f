/*
 * Reads a QueryRuntimeStatistics from a CBOR map: known keys fill the builder, unknown ones are
 * skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.QueryRuntimeStatistics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OUTPUTSTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputStage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryRuntimeStatistics"))
    field(OUTPUTSTAGE_DESCRIPTOR)
}

/**
 * Reads from the caller's deserializer at its current position. The statistics map has one known
 * key, and all other keys are skipped.
 */
internal fun deserializeQueryRuntimeStatisticsDocument(deserializer: CborDeserializer): QueryRuntimeStatistics {
    val builder = QueryRuntimeStatistics.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeQueryStageDocument calls itself for each SubStages element, so this
                // one key can carry a whole tree of stages. The whole tree is consumed before the
                // loop reads the next key.
                OUTPUTSTAGE_DESCRIPTOR.index -> builder.outputStage = deserializeQueryStageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the stage tree has been fully built, so it sees the finished outputStage.
    builder.correctErrors()
    return builder.build()
}
