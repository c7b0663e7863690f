/*
 * Reads a ConfigRule from a CBOR document into a ConfigRule.Builder and then builds it. The
 * descriptor list maps each wire name to a field index, and deserializeConfigRuleDocument loops
 * over the fields the reader finds, dispatching on that index. Scalars are read directly and enum
 * strings are converted with fromValue. Scope, Source and each EvaluationModes element go to their
 * own document deserializers, which share the same CborDeserializer and so continue from its
 * current position.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigRule
import aws.sdk.kotlin.services.configservice.model.ConfigRuleState
import aws.sdk.kotlin.services.configservice.model.EvaluationModeConfiguration
import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.RuleEvaluationVisibility
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleArn"))

private val CONFIGRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleId"))

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

private val CONFIGRULESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConfigRuleState"))

private val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedBy"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val EVALUATIONMODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EvaluationModes"))

private val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InputParameters"))

private val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaximumExecutionFrequency"))

private val RULEEVALUATIONVISIBILITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RuleEvaluationVisibility"))

private val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Scope"))

private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Source"))

/**
 * Each field registered here gets an index that findNextFieldIndex can return, and the when
 * branches below compare against those indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigRule"))
    field(CONFIGRULEARN_DESCRIPTOR)
    field(CONFIGRULEID_DESCRIPTOR)
    field(CONFIGRULENAME_DESCRIPTOR)
    field(CONFIGRULESTATE_DESCRIPTOR)
    field(CREATEDBY_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EVALUATIONMODES_DESCRIPTOR)
    field(INPUTPARAMETERS_DESCRIPTOR)
    field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
    field(RULEEVALUATIONVISIBILITY_DESCRIPTOR)
    field(SCOPE_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
}

fun deserializeConfigRuleDocument(deserializer: CborDeserializer): ConfigRule {
    val builder = ConfigRule.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the struct. Fields may
        // arrive in any order, and a field seen twice overwrites the earlier builder value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGRULEARN_DESCRIPTOR.index -> builder.configRuleArn = deserializeString()
                CONFIGRULEID_DESCRIPTOR.index -> builder.configRuleId = deserializeString()
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                // Enum members arrive as strings and pass through fromValue to become the model
                // enum; this applies to ConfigRuleState, MaximumExecutionFrequency and
                // RuleEvaluationVisibility.
                CONFIGRULESTATE_DESCRIPTOR.index -> builder.configRuleState = ConfigRuleState.fromValue(deserializeString())
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EVALUATIONMODES_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence and assigned only at the end, so a
                    // repeated EvaluationModes field replaces the earlier list rather than
                    // appending to it.
                    val col0 = mutableListOf<EvaluationModeConfiguration>()
                    deserializer.deserializeList(EVALUATIONMODES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null element anywhere in the list fails the whole read with
                            // DeserializationException instead of being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EvaluationModes'.")
                            col0.add(deserializeEvaluationModeConfigurationDocument(deserializer))
                        }
                    }
                    builder.evaluationModes = col0
                }
                INPUTPARAMETERS_DESCRIPTOR.index -> builder.inputParameters = deserializeString()
                MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR.index -> builder.maximumExecutionFrequency = MaximumExecutionFrequency.fromValue(deserializeString())
                RULEEVALUATIONVISIBILITY_DESCRIPTOR.index -> builder.ruleEvaluationVisibility = RuleEvaluationVisibility.fromValue(deserializeString())
                // Nested structs are handed to their own deserializers using the same reader, so
                // the loop resumes from wherever they stop reading.
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeScopeDocument(deserializer)
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
