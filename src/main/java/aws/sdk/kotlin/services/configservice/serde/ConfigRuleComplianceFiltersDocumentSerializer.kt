/*
 * Writes a ConfigRuleComplianceFilters value as a CBOR struct. The private descriptors give each
 * member its wire name and kind. serializeConfigRuleComplianceFiltersDocument opens the struct,
 * writes each member that is present, then closes it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigRuleComplianceFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))

private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))

/**
 * ComplianceType is declared with the enum kind, but the serializer below writes the enum's string
 * value, not the enum object.
 */
private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigRuleComplianceFilters"))
    field(ACCOUNTID_DESCRIPTOR)
    field(AWSREGION_DESCRIPTOR)
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(CONFIGRULENAME_DESCRIPTOR)
}

fun serializeConfigRuleComplianceFiltersDocument(serializer: Serializer, input: ConfigRuleComplianceFilters) {
    val objGenerator = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each member is written only when non-null, so an unset member is left out of the struct
    // entirely.
    input.configRuleName?.let { objGenerator.field(CONFIGRULENAME_DESCRIPTOR, it) }
    input.complianceType?.let { objGenerator.field(COMPLIANCETYPE_DESCRIPTOR, it.value) }
    input.accountId?.let { objGenerator.field(ACCOUNTID_DESCRIPTOR, it) }
    input.awsRegion?.let { objGenerator.field(AWSREGION_DESCRIPTOR, it) }
    // endStruct must follow the last field write to close the struct that beginStruct opened.
    objGenerator.endStruct()
}
