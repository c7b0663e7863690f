/*
 * Writes a ConfigRuleComplianceSummaryFilters value as a CBOR struct with two optional string
 * members, AccountId and AwsRegion. It follows the same sequence as the compliance-filters
 * serializer: begin, write each present member, end.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigRuleComplianceSummaryFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))

private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))

/**
 * The object descriptor names the struct and lists the two field descriptors that the writes below
 * use.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigRuleComplianceSummaryFilters"))
    field(ACCOUNTID_DESCRIPTOR)
    field(AWSREGION_DESCRIPTOR)
}

fun serializeConfigRuleComplianceSummaryFiltersDocument(serializer: Serializer, input: ConfigRuleComplianceSummaryFilters) {
    val objGenerator = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null member is skipped, so when both members are null the output is an empty struct.
    input.accountId?.let { objGenerator.field(ACCOUNTID_DESCRIPTOR, it) }
    input.awsRegion?.let { objGenerator.field(AWSREGION_DESCRIPTOR, it) }
    objGenerator.endStruct()
}
