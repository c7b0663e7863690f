/*
 * Decodes a CBOR map into ReportGroupTrendStats, reading the average, max and min keys as strings
 * into a builder and skipping any other key until the map ends.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ReportGroupTrendStats
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("average"))
private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("max"))
private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("min"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportGroupTrendStats"))
    field(AVERAGE_DESCRIPTOR)
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

internal fun deserializeReportGroupTrendStatsDocument(deserializer: CborDeserializer): ReportGroupTrendStats {
    val builder = ReportGroupTrendStats.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key. A null from findNextFieldIndex means the map is exhausted,
        // and unmatched keys go to skipValue so their values are consumed rather than misread as
        // the next key.
        loop@while (true) {
            when(findNextFieldIndex()) {
                AVERAGE_DESCRIPTOR.index -> builder.average = deserializeString()
                // The statistics stay strings here, so a value like "12.5" is stored unchanged,
                // with no numeric parsing.
                MAX_DESCRIPTOR.index -> builder.max = deserializeString()
                MIN_DESCRIPTOR.index -> builder.min = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
