/*
 * Decodes an AggregateConformancePackComplianceSummary from CBOR, reading a group name string and
 * a nested compliance summary struct into a builder until the struct has no more fields.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackComplianceSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Marked Struct kind because its value is a whole nested object, decoded by a separate function
 * rather than by the iterator.
 */
private val COMPLIANCESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComplianceSummary"))
private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GroupName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateConformancePackComplianceSummary"))
    field(COMPLIANCESUMMARY_DESCRIPTOR)
    field(GROUPNAME_DESCRIPTOR)
}

internal fun deserializeAggregateConformancePackComplianceSummaryDocument(deserializer: CborDeserializer): AggregateConformancePackComplianceSummary {
    val builder = AggregateConformancePackComplianceSummary.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // The nested value is the conformance-pack count type, so it is decoded with
            // deserializeAggregateConformancePackComplianceCountDocument on the same deserializer,
            // which reads it in full before the loop continues.
            COMPLIANCESUMMARY_DESCRIPTOR.index -> builder.complianceSummary = deserializeAggregateConformancePackComplianceCountDocument(deserializer)
            GROUPNAME_DESCRIPTOR.index -> builder.groupName = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
