@file:JvmName("ReportGroupTrendStatsDocumentDeserializerKt")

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

/**
 * Reads one CBOR map into ReportGroupTrendStats. Fields absent from the map stay unset on the
 * builder.
 */
internal fun deserializeReportGroupTrendStatsDocument(deserializer: CborDeserializer): ReportGroupTrendStats {
    val builder = ReportGroupTrendStats.Builder()
    var _fieldIndex: Int?
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map. Keys not registered in
        // OBJ_DESCRIPTOR are skipped, so extra fields do not fail parsing. A repeated key
        // overwrites the earlier value.
        loop@while (true) {
            _fieldIndex = findNextFieldIndex()
            when (_fieldIndex) {
                AVERAGE_DESCRIPTOR.index -> builder.average = deserializeString()
                MAX_DESCRIPTOR.index -> builder.max = deserializeString()
                MIN_DESCRIPTOR.index -> builder.min = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
