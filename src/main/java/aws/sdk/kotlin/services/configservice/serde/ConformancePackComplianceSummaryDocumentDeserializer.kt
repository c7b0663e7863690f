/*
 * Reads a ConformancePackComplianceSummary from CBOR into a builder. OBJ_DESCRIPTOR indexes the
 * two known field names, and the loop matches each field the iterator finds against those indexes.
 * Unknown fields are skipped. When the struct ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceSummary
import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CONFORMANCEPACKCOMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConformancePackComplianceStatus"))
private val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("ConformancePackComplianceSummary"))
    field(CONFORMANCEPACKCOMPLIANCESTATUS_DESCRIPTOR)
    field(CONFORMANCEPACKNAME_DESCRIPTOR)
}.build()

public fun deserializeConformancePackComplianceSummaryDocument(deserializer: CborDeserializer): ConformancePackComplianceSummary {
    val builder = ConformancePackComplianceSummary.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while(true) {
        when(iterator.findNextFieldIndex()) {
            // The status arrives on the wire as a plain string.
            // ConformancePackComplianceType.fromValue turns that string into the enum type.
            CONFORMANCEPACKCOMPLIANCESTATUS_DESCRIPTOR.index -> builder.conformancePackComplianceStatus = ConformancePackComplianceType.fromValue(iterator.deserializeString())
            CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = iterator.deserializeString()
            // A null index means the struct has no more fields, so the loop ends and nothing
            // further is read.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }

    // This is called after the loop so that it works on the fully populated builder before build.
    builder.correctErrors()
    return builder.build()
}
