/*
 * Writes an AggregateConformancePackComplianceFilters as one CBOR struct. beginStruct opens it
 * with the object descriptor, each non-null property becomes a keyed field, and endStruct closes
 * it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackComplianceFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))
private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))
private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))
private val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateConformancePackComplianceFilters"))
    field(ACCOUNTID_DESCRIPTOR)
    field(AWSREGION_DESCRIPTOR)
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(CONFORMANCEPACKNAME_DESCRIPTOR)
}

/**
 * Properties that are null are left out entirely, so an input with every property null yields an
 * empty struct.
 */
internal fun Serializer.serializeAggregateConformancePackComplianceFiltersDocument(input: AggregateConformancePackComplianceFilters) {
    val objStep = beginStruct(OBJ_DESCRIPTOR)
    input.conformancePackName?.let { objStep.field(CONFORMANCEPACKNAME_DESCRIPTOR, it) }
    // The enum is written as its string value, which matches the string read that the
    // deserializers in this package use for the same ComplianceType key.
    input.complianceType?.let { objStep.field(COMPLIANCETYPE_DESCRIPTOR, it.value) }
    input.accountId?.let { objStep.field(ACCOUNTID_DESCRIPTOR, it) }
    input.awsRegion?.let { objStep.field(AWSREGION_DESCRIPTOR, it) }
    // Must come after every field call so that the struct is closed.
    objStep.endStruct()
}
