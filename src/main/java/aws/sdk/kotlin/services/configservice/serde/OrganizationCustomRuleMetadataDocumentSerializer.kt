/*
 * Writes an OrganizationCustomRuleMetadata as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These CBOR names match the keys that deserializeOrganizationCustomRuleMetadataDocument looks
 * for, so a written map reads back into the same members.
 */
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InputParameters"))
private val LAMBDAFUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LambdaFunctionArn"))
private val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaximumExecutionFrequency"))
private val ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationConfigRuleTriggerTypes"))
private val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceIdScope"))
private val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceTypesScope"))
private val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagKeyScope"))
private val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagValueScope"))
/**
 * The descriptors registered here must be the same instances passed to field and listField in the
 * body below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationCustomRuleMetadata"))
    field(DESCRIPTION_DESCRIPTOR)
    field(INPUTPARAMETERS_DESCRIPTOR)
    field(LAMBDAFUNCTIONARN_DESCRIPTOR)
    field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR)
    field(RESOURCEIDSCOPE_DESCRIPTOR)
    field(RESOURCETYPESSCOPE_DESCRIPTOR)
    field(TAGKEYSCOPE_DESCRIPTOR)
    field(TAGVALUESCOPE_DESCRIPTOR)
}

/**
 * Members are written in the order of these statements, each only when non-null, inside one map
 * opened and closed by serializeStruct. An object with every member null becomes an empty map.
 */
internal fun serializeOrganizationCustomRuleMetadataDocument(serializer: Serializer, input: OrganizationCustomRuleMetadata): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    input.inputParameters?.let { field(INPUTPARAMETERS_DESCRIPTOR, it) }
    input.lambdaFunctionArn?.let { field(LAMBDAFUNCTIONARN_DESCRIPTOR, it) }
    // The frequency enum is written as its value string, which fromValue turns back into the enum
    // on reading.
    input.maximumExecutionFrequency?.let { field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR, it.value) }
    // Each trigger type is written as its value string. An empty non-null list still emits the key
    // with an empty array.
    input.organizationConfigRuleTriggerTypes?.let { listField(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR) { for (el in it) serializeString(el.value) } }
    input.resourceIdScope?.let { field(RESOURCEIDSCOPE_DESCRIPTOR, it) }
    // Resource types are plain strings written in list order. For example, two entries produce a
    // two-element array.
    input.resourceTypesScope?.let { listField(RESOURCETYPESSCOPE_DESCRIPTOR) { for (el in it) serializeString(el) } }
    input.tagKeyScope?.let { field(TAGKEYSCOPE_DESCRIPTOR, it) }
    input.tagValueScope?.let { field(TAGVALUESCOPE_DESCRIPTOR, it) }
}
