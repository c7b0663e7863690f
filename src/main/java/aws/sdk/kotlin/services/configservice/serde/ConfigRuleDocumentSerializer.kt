/*
 * Writes a ConfigRule as one struct through a smithy Serializer, using the CBOR field names
 * declared below. Each property has a descriptor that gives its wire name and kind, and
 * OBJ_DESCRIPTOR gathers all twelve of them under the struct name "ConfigRule".
 * serializeConfigRuleDocument opens the struct, writes each property that is set, and then closes
 * the struct. Nested values are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Each descriptor pairs a wire name with a kind: Enum fields carry the enum's value string, Struct
 * fields come from nested serializers, and the List field holds structs.
 */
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
 * beginStruct receives this object descriptor, which holds every field descriptor that the
 * function below writes.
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

/**
 * The caller owns the Serializer, and this function leaves it outside the struct it opened.
 */
internal fun Serializer.serializeConfigRuleDocument(input: ConfigRule) {
        val struct = beginStruct(OBJ_DESCRIPTOR)
        with(struct) {
        // A null property is skipped entirely, so no key is written for it, while an empty string
        // is still written.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        input.configRuleArn?.let { field(CONFIGRULEARN_DESCRIPTOR, it) }
        input.configRuleId?.let { field(CONFIGRULEID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Scope and Source are written by the nested struct serializers, which are passed as
        // function references.
        input.scope?.let { field(SCOPE_DESCRIPTOR, it, Serializer::serializeScopeDocument) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeSourceDocument) }
        input.inputParameters?.let { field(INPUTPARAMETERS_DESCRIPTOR, it) }
        // The enum is written as its value string.
        input.maximumExecutionFrequency?.let { field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR, it.value) }
        input.configRuleState?.let { field(CONFIGRULESTATE_DESCRIPTOR, it.value) }
        input.createdBy?.let { field(CREATEDBY_DESCRIPTOR, it) }
        // Each list element is wrapped as an SdkSerializable. A non-null but empty list still
        // writes an empty list field.
        input.evaluationModes?.let {listField(EVALUATIONMODES_DESCRIPTOR) {
    for(el in it) {
        serializeSdkSerializable(el.asSdkSerializable(::serializeEvaluationModeConfigurationDocument))
    }
}
 }
        input.ruleEvaluationVisibility?.let { field(RULEEVALUATIONVISIBILITY_DESCRIPTOR, it.value) }
        }
        // This call must come after every field write so that the struct opened at the top is
        // closed.
        struct.endStruct()
    }
