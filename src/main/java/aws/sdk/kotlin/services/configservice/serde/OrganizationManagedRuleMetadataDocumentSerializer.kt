/*
 * Writes an OrganizationManagedRuleMetadata as a struct through any Serializer, using CBOR-named
 * field descriptors. Every optional property is written only when it is non-null, so unset values
 * are left out entirely instead of being sent as nulls. The rule identifier is the exception and
 * is written without any check. Writes happen in a different order from the descriptor
 * registration. Fields are keyed by name, so a reader that matches keys, like the deserializer,
 * does not depend on that order.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InputParameters"))
private val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaximumExecutionFrequency"))
private val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceIdScope"))
private val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceTypesScope"))
private val RULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleIdentifier"))
private val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagKeyScope"))
private val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagValueScope"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationManagedRuleMetadata"))
    field(DESCRIPTION_DESCRIPTOR)
    field(INPUTPARAMETERS_DESCRIPTOR)
    field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
    field(RESOURCEIDSCOPE_DESCRIPTOR)
    field(RESOURCETYPESSCOPE_DESCRIPTOR)
    field(RULEIDENTIFIER_DESCRIPTOR)
    field(TAGKEYSCOPE_DESCRIPTOR)
    field(TAGVALUESCOPE_DESCRIPTOR)
}

internal fun serializeOrganizationManagedRuleMetadataDocument(serializer: Serializer, input: OrganizationManagedRuleMetadata) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Unlike every other property, this one has no null guard, so it appears in every
        // serialized struct.
        field(RULEIDENTIFIER_DESCRIPTOR, input.ruleIdentifier)
        input.inputParameters?.let { field(INPUTPARAMETERS_DESCRIPTOR, it) }
        // The enum is sent as its string value, the same form the deserializer converts back with
        // fromValue.
        input.maximumExecutionFrequency?.let { field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR, it.value) }
        // Using also on the non-null list means an empty list still produces an empty
        // ResourceTypesScope array; only null omits the key.
        input.resourceTypesScope
            ?.also { list ->
                listField(RESOURCETYPESSCOPE_DESCRIPTOR) {
                    for (el in list) {
                        // Elements are written as strings in list order, with no filtering or
                        // deduplication.
                        serializeString(el)
                    }
                }
            }
        input.resourceIdScope?.let { field(RESOURCEIDSCOPE_DESCRIPTOR, it) }
        input.tagKeyScope?.let { field(TAGKEYSCOPE_DESCRIPTOR, it) }
        input.tagValueScope?.let { field(TAGVALUESCOPE_DESCRIPTOR, it) }
    }
}
