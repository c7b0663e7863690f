/*
 * Writes an AggregateConformancePackComplianceSummaryFilters value as a CBOR struct through the
 * given Serializer, using descriptors that map each property to its wire name. Both properties are
 * optional, so a filter with neither set produces an empty struct.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackComplianceSummaryFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))
private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))
/**
 * The object descriptor names the struct and registers both fields, and serializeStruct uses it to
 * frame the output.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateConformancePackComplianceSummaryFilters"))
    field(ACCOUNTID_DESCRIPTOR)
    field(AWSREGION_DESCRIPTOR)
}

public fun serializeAggregateConformancePackComplianceSummaryFiltersDocument(serializer: Serializer, input: AggregateConformancePackComplianceSummaryFilters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as null values.
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
    }
}
