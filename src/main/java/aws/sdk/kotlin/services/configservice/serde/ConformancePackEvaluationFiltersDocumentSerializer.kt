/*
 * Writes a ConformancePackEvaluationFilters value as a CBOR struct. Any property that is null is
 * left out entirely rather than written as an empty value. Lists are written element by element as
 * strings, and the enum is written as its wire string. Fields are written in a different order
 * from the descriptor, which works because they are matched by key. The struct opened at the start
 * must be closed after the last field.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackEvaluationFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ComplianceTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))

private val ConfigRuleNamesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigRuleNames"))

private val ResourceIdsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceIds"))

private val ResourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))

// Declared after the field descriptors so they are initialized when it is built
private val ConformancePackEvaluationFiltersDocumentDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ConformancePackEvaluationFilters"))
    field(ComplianceTypeDescriptor)
    field(ConfigRuleNamesDescriptor)
    field(ResourceIdsDescriptor)
    field(ResourceTypeDescriptor)
}

internal fun Serializer.serializeConformancePackEvaluationFiltersDocument(input: ConformancePackEvaluationFilters) {
    val structSerializer = beginStruct(ConformancePackEvaluationFiltersDocumentDescriptor)
    // An empty but non-null list is still written as an empty array field, which differs from the
    // field being absent.
    input.configRuleNames?.let { configRuleNamesDomain ->
        structSerializer.listField(ConfigRuleNamesDescriptor) {
            for (configRuleNamesElement in configRuleNamesDomain) {
                serializeString(configRuleNamesElement)
            }
        }
    }
    // The enum is sent as its value string, not its Kotlin name.
    input.complianceType?.let { structSerializer.field(ComplianceTypeDescriptor, it.value) }
    input.resourceType?.let { structSerializer.field(ResourceTypeDescriptor, it) }
    // Resource ids get the same null-skip and per-element string writing as the rule names above.
    input.resourceIds?.let { resourceIdsDomain ->
        structSerializer.listField(ResourceIdsDescriptor) {
            for (resourceIdsElement in resourceIdsDomain) {
                serializeString(resourceIdsElement)
            }
        }
    }
    // Closing the struct must come after every field write; any field written later would fall
    // outside this struct.
    structSerializer.endStruct()
}
