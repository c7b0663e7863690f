/*
 * Writes a ConformancePackComplianceFilters value as a CBOR-named struct through a generic
 * Serializer. The descriptors are built once when the file loads and name the object and its two
 * fields. The function opens the struct, writes each field only when it is set, then closes the
 * struct.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))
private val CONFIGRULENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigRuleNames"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("ConformancePackComplianceFilters"))
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(CONFIGRULENAMES_DESCRIPTOR)
}.build()

public fun serializeConformancePackComplianceFiltersDocument(serializer: Serializer, input: ConformancePackComplianceFilters) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null list leaves the field out entirely, while an empty list still writes an empty list
    // field, because the loop simply runs zero times.
    input.configRuleNames?.let { it1 ->
        struct.listField(CONFIGRULENAMES_DESCRIPTOR) { for(el0 in it1) { serializeString(el0) } }
    }
    // The enum is written as its string value, matching the Enum kind on its descriptor.
    input.complianceType?.let { it1 -> struct.field(COMPLIANCETYPE_DESCRIPTOR, it1.value) }
    struct.endStruct()
}
