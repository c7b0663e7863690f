/*
 * Decodes one ComplianceByConfigRule from a CBOR map, reading the rule name directly and handing
 * the nested Compliance map to deserializeComplianceDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceByConfigRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val COMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Compliance"))
private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComplianceByConfigRule"))
    field(COMPLIANCE_DESCRIPTOR)
    field(CONFIGRULENAME_DESCRIPTOR)
}

fun deserializeComplianceByConfigRuleDocument(deserializer: CborDeserializer): ComplianceByConfigRule {
    val builder = ComplianceByConfigRule.Builder()
    val sdkObject = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (sdkObject.findNextFieldIndex()) {
            // The nested struct is read through the outer deserializer, which opens its own map;
            // if the key repeats, the later object replaces the earlier one.
            COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializeComplianceDocument(deserializer)
            CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = sdkObject.deserializeString()
            // Unknown keys are skipped and the loop ends at the end of the map, so any field that
            // is absent stays unset in the builder.
            null -> break@loop
            else -> sdkObject.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
