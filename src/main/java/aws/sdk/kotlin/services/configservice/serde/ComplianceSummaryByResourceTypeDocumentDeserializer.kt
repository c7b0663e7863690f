/*
 * Builds a ComplianceSummaryByResourceType from a CBOR map that pairs a resource type string with
 * a nested ComplianceSummary. The summary reader in turn calls the contributor count reader, so
 * one call here can descend three struct levels on the same stream. Keys are matched by descriptor
 * index, and any other key is skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceSummaryByResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COMPLIANCESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComplianceSummary"))
/**
 * ResourceType is declared as a plain String rather than an Enum, so the text read is stored
 * without any conversion.
 */
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComplianceSummaryByResourceType"))
    field(COMPLIANCESUMMARY_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun deserializeComplianceSummaryByResourceTypeDocument(deserializer: CborDeserializer): ComplianceSummaryByResourceType {
    val builder = ComplianceSummaryByResourceType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPLIANCESUMMARY_DESCRIPTOR.index -> builder.complianceSummary = deserializeComplianceSummaryDocument(deserializer)
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This call runs only after every key of the map has been consumed, and just before build.
    builder.correctErrors()
    return builder.build()
}
