/*
 * Writes ConformancePackComplianceScoresFilters as a CBOR struct with a single list field of pack
 * names, each element serialized as a string.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceScoresFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CONFORMANCEPACKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackNames"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("ConformancePackComplianceScoresFilters"))
    field(CONFORMANCEPACKNAMES_DESCRIPTOR)
}.build()

public fun serializeConformancePackComplianceScoresFiltersDocument(serializer: Serializer, input: ConformancePackComplianceScoresFilters) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // There is no null check here, unlike the optional fields in the other serializer, so the list
    // field is always written. An empty list produces an empty list field.
    struct.listField(CONFORMANCEPACKNAMES_DESCRIPTOR) { for(el0 in input.conformancePackNames) { serializeString(el0) } }
    struct.endStruct()
}
