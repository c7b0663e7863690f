/*
 * Reads an OrganizationCustomRuleMetadata from a CBOR map: each key that matches a field descriptor
 * fills the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleTriggerType
import aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * findNextFieldIndex returns a descriptor's index when a map key matches its CBOR name, and the
 * when below routes on those indexes. A descriptor missing from OBJ_DESCRIPTOR would leave its key
 * skipped.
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
 * A fresh builder collects members as keys arrive in any order, and the object is built only after
 * the whole map is consumed. An empty map yields an object whose members are all unset.
 */
internal fun deserializeOrganizationCustomRuleMetadataDocument(deserializer: CborDeserializer): OrganizationCustomRuleMetadata {
    val builder = OrganizationCustomRuleMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key and its value. The loop ends only on null, when no entries are
        // left.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Plain assignment means a key that appears twice keeps the later value. For
                // example, two "Description" entries leave the second string in the builder.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INPUTPARAMETERS_DESCRIPTOR.index -> builder.inputParameters = deserializeString()
                LAMBDAFUNCTIONARN_DESCRIPTOR.index -> builder.lambdaFunctionArn = deserializeString()
                // The enum arrives as a string and is mapped through fromValue, matching the
                // serializer, which writes it.value.
                MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR.index -> builder.maximumExecutionFrequency = MaximumExecutionFrequency.fromValue(deserializeString())
                // The nested list is read through its own descriptor into a new mutable list. The
                // lambda's final expression becomes the value assigned to the builder.
                ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR.index -> builder.organizationConfigRuleTriggerTypes = deserializer.deserializeList(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR) {
                    val col = mutableListOf<OrganizationConfigRuleTriggerType>()
                    while (hasNextElement()) {
                        // A CBOR null inside the array aborts the whole read. For example,
                        // ["ConfigurationItemChangeNotification", null] throws on the second
                        // element instead of dropping it.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'OrganizationConfigRuleTriggerTypes'.")
                        col.add(OrganizationConfigRuleTriggerType.fromValue(deserializeString()))
                    }
                    col
                }
                RESOURCEIDSCOPE_DESCRIPTOR.index -> builder.resourceIdScope = deserializeString()
                RESOURCETYPESSCOPE_DESCRIPTOR.index -> builder.resourceTypesScope = deserializer.deserializeList(RESOURCETYPESSCOPE_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        // The same rule holds for resource types: a null element throws a
                        // DeserializationException rather than being skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ResourceTypesScope'.")
                        col.add(deserializeString())
                    }
                    col
                }
                TAGKEYSCOPE_DESCRIPTOR.index -> builder.tagKeyScope = deserializeString()
                TAGVALUESCOPE_DESCRIPTOR.index -> builder.tagValueScope = deserializeString()
                // A null index means the map has no entries left, so the labeled break leaves the
                // while, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every key is read and before build turns it into the
    // result.
    builder.correctErrors()
    return builder.build()
}
