/*
 * Reads one CBOR-encoded struct into an OrganizationCustomPolicyRuleMetadataNoPolicy. The
 * file-level field descriptors pair each wire name with a serial kind. OBJ_DESCRIPTOR groups them
 * so the struct reader can map each incoming key to a descriptor index. The function then
 * dispatches on that index to fill a builder. Fields may arrive in any order or be absent, and the
 * builder is finalized only after the struct has no more entries.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleTriggerTypeNoSn
import aws.sdk.kotlin.services.configservice.model.OrganizationCustomPolicyRuleMetadataNoPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This is a list-kind descriptor, and its elements are read as strings in the matching list branch
 * of the function below.
 */
private val DEBUGLOGDELIVERYACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DebugLogDeliveryAccounts"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InputParameters"))

/**
 * The kind is Enum, but the value travels as a string and is converted with fromValue when it is
 * read.
 */
private val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaximumExecutionFrequency"))

private val ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationConfigRuleTriggerTypes"))

private val POLICYRUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyRuntime"))

private val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceIdScope"))

private val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceTypesScope"))

private val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagKeyScope"))

private val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagValueScope"))

/**
 * Every descriptor is registered here, and the index each one gets is what findNextFieldIndex
 * returns, so a descriptor left out here would never match its when branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationCustomPolicyRuleMetadataNoPolicy"))
    field(DEBUGLOGDELIVERYACCOUNTS_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(INPUTPARAMETERS_DESCRIPTOR)
    field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR)
    field(POLICYRUNTIME_DESCRIPTOR)
    field(RESOURCEIDSCOPE_DESCRIPTOR)
    field(RESOURCETYPESSCOPE_DESCRIPTOR)
    field(TAGKEYSCOPE_DESCRIPTOR)
    field(TAGVALUESCOPE_DESCRIPTOR)
}

/**
 * Takes a deserializer positioned at the start of the struct and returns the built object, and any
 * field absent from the input keeps the builder's default.
 */
internal fun deserializeOrganizationCustomPolicyRuleMetadataNoPolicyDocument(deserializer: CborDeserializer): OrganizationCustomPolicyRuleMetadataNoPolicy {
    val builder = OrganizationCustomPolicyRuleMetadataNoPolicy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports with null that the struct has no more
        // fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEBUGLOGDELIVERYACCOUNTS_DESCRIPTOR.index -> {
                    // A fresh list is made for each occurrence of the key, so if the key appears
                    // twice the second list replaces the first instead of being appended to it.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(DEBUGLOGDELIVERYACCOUNTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole read: for input ["a", null] the
                            // exception is thrown at the second element and no object is returned.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'DebugLogDeliveryAccounts'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.debugLogDeliveryAccounts = col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INPUTPARAMETERS_DESCRIPTOR.index -> builder.inputParameters = deserializeString()
                // fromValue turns the wire string into the enum value, and what it yields for an
                // unrecognized string is decided by the enum type itself.
                MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR.index -> builder.maximumExecutionFrequency = deserializeString().let { MaximumExecutionFrequency.fromValue(it) }
                ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<OrganizationConfigRuleTriggerTypeNoSn>()
                    deserializer.deserializeList(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'OrganizationConfigRuleTriggerTypes'.")
                            }
                            // Each element is checked for null first and then mapped to the enum,
                            // so the collected list holds enum values rather than strings.
                            col1.add(el0.let { OrganizationConfigRuleTriggerTypeNoSn.fromValue(it) })
                        }
                    }
                    builder.organizationConfigRuleTriggerTypes = col1
                }
                POLICYRUNTIME_DESCRIPTOR.index -> builder.policyRuntime = deserializeString()
                RESOURCEIDSCOPE_DESCRIPTOR.index -> builder.resourceIdScope = deserializeString()
                RESOURCETYPESSCOPE_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<String>()
                    deserializer.deserializeList(RESOURCETYPESSCOPE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ResourceTypesScope'.")
                            }
                            col2.add(el0)
                        }
                    }
                    builder.resourceTypesScope = col2
                }
                TAGKEYSCOPE_DESCRIPTOR.index -> builder.tagKeyScope = deserializeString()
                TAGVALUESCOPE_DESCRIPTOR.index -> builder.tagValueScope = deserializeString()
                // A null index means the struct is exhausted, and the labeled break leaves the
                // while loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read and before build, so it works on the final field
    // values of the completed builder.
    builder.correctErrors()
    return builder.build()
}
