/*
 * Reads an OrganizationManagedRuleMetadata from a CBOR struct. Each field descriptor pairs a CBOR
 * key name with its wire kind, and OBJ_DESCRIPTOR groups them so the struct reader can map each
 * incoming key to one descriptor. The function loops over the keys in whatever order they arrive
 * and assigns each known one onto a builder. Unknown keys are skipped, and the loop ends when no
 * keys remain. The builder is then finalized, so any field that never appeared keeps the builder's
 * default.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InputParameters"))
private val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaximumExecutionFrequency"))
private val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceIdScope"))
private val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceTypesScope"))
private val RULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleIdentifier"))
private val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagKeyScope"))
private val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagValueScope"))
/**
 * A field registered here is what findNextFieldIndex can match against the descriptor indexes used
 * in the when below; a descriptor left out of this block could never be matched.
 */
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

internal fun deserializeOrganizationManagedRuleMetadataDocument(deserializer: CborDeserializer): OrganizationManagedRuleMetadata {
    val builder = OrganizationManagedRuleMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next recognised key, or null once the struct is exhausted.
            // Any key without a descriptor falls to the else branch, so extra fields in a response
            // are consumed and ignored rather than failing the parse.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INPUTPARAMETERS_DESCRIPTOR.index -> builder.inputParameters = deserializeString()
                // The enum travels as a plain string and is converted here, so the descriptor's
                // Enum kind only affects how it is described, not how it is read.
                MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR.index -> builder.maximumExecutionFrequency = MaximumExecutionFrequency.fromValue(deserializeString())
                RESOURCEIDSCOPE_DESCRIPTOR.index -> builder.resourceIdScope = deserializeString()
                RESOURCETYPESSCOPE_DESCRIPTOR.index -> builder.resourceTypesScope =
                    deserializer.deserializeList(RESOURCETYPESSCOPE_DESCRIPTOR) {
                        val list = ArrayList<String>()
                        while (hasNextElement()) {
                            // A null element aborts the whole parse instead of being dropped; for
                            // example ["AWS::EC2::Instance", null] throws on the second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ResourceTypesScope'.")
                            }
                            list.add(deserializeString())
                        }
                        list
                    }
                RULEIDENTIFIER_DESCRIPTOR.index -> builder.ruleIdentifier = deserializeString()
                TAGKEYSCOPE_DESCRIPTOR.index -> builder.tagKeyScope = deserializeString()
                TAGVALUESCOPE_DESCRIPTOR.index -> builder.tagValueScope = deserializeString()
                // Leaving here is the only way out of the loop; every other branch consumes one
                // value and goes round again.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, so it sees every field that was read before build is called.
    builder.correctErrors()
    return builder.build()
}
