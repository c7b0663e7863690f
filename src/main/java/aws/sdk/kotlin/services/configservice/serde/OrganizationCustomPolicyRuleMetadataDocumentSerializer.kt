/*
 * Writes an OrganizationCustomPolicyRuleMetadata as a CBOR map, leaving out the members that are
 * null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationCustomPolicyRuleMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a serial kind with the CBOR key written for one member, and the same
 * instance is passed both to OBJ_DESCRIPTOR and to field or listField below, so the two must stay
 * in step.
 */
private val DEBUGLOGDELIVERYACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DebugLogDeliveryAccounts"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InputParameters"))
/**
 * The Enum kind is declared here, but the body writes it.value, the enum's string form, so the map
 * value is a text string.
 */
private val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaximumExecutionFrequency"))
private val ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationConfigRuleTriggerTypes"))
private val POLICYRUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyRuntime"))
private val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyText"))
private val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceIdScope"))
private val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceTypesScope"))
private val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagKeyScope"))
private val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagValueScope"))
/**
 * The trait gives the struct's CBOR name. Each member that serializeStruct writes needs a
 * descriptor registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationCustomPolicyRuleMetadata"))
    field(DEBUGLOGDELIVERYACCOUNTS_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(INPUTPARAMETERS_DESCRIPTOR)
    field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR)
    field(POLICYRUNTIME_DESCRIPTOR)
    field(POLICYTEXT_DESCRIPTOR)
    field(RESOURCEIDSCOPE_DESCRIPTOR)
    field(RESOURCETYPESSCOPE_DESCRIPTOR)
    field(TAGKEYSCOPE_DESCRIPTOR)
    field(TAGVALUESCOPE_DESCRIPTOR)
}

/**
 * serializeStruct opens the map, runs the block and closes it, so each key is written in the order
 * of the statements. A null member adds no key. An empty list that is not null still writes its
 * key with zero elements.
 */
internal fun serializeOrganizationCustomPolicyRuleMetadataDocument(serializer: Serializer, input: OrganizationCustomPolicyRuleMetadata): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // Account IDs are written one string per element. For example, ["111", "222"] becomes a
    // two-element CBOR array.
    input.debugLogDeliveryAccounts?.let { listField(DEBUGLOGDELIVERYACCOUNTS_DESCRIPTOR) { for (el in it) serializeString(el) } }
    input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    input.inputParameters?.let { field(INPUTPARAMETERS_DESCRIPTOR, it) }
    input.maximumExecutionFrequency?.let { field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR, it.value) }
    // Trigger types are enums, so each element is written as its value string rather than as a
    // nested structure.
    input.organizationConfigRuleTriggerTypes?.let { listField(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR) { for (el in it) serializeString(el.value) } }
    input.policyRuntime?.let { field(POLICYRUNTIME_DESCRIPTOR, it) }
    input.policyText?.let { field(POLICYTEXT_DESCRIPTOR, it) }
    input.resourceIdScope?.let { field(RESOURCEIDSCOPE_DESCRIPTOR, it) }
    // Resource types are already strings and are written unchanged, in list order.
    input.resourceTypesScope?.let { listField(RESOURCETYPESSCOPE_DESCRIPTOR) { for (el in it) serializeString(el) } }
    input.tagKeyScope?.let { field(TAGKEYSCOPE_DESCRIPTOR, it) }
    input.tagValueScope?.let { field(TAGVALUESCOPE_DESCRIPTOR, it) }
}
