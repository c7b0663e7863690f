/*
 * Writes a DescribeConfigRulesFilters value as a nested CBOR struct through whatever Serializer it
 * is called on, so a parent request encoder can embed it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigRulesFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeDescribeConfigRulesFiltersDocument(input: DescribeConfigRulesFilters) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Enum fields go out as their string value, and a null field is omitted, so a filter with
        // neither field set becomes an empty map rather than being skipped.
        input.evaluationMode?.let { field(EVALUATIONMODE_DESCRIPTOR, it.value) }
        input.ruleEvaluationVisibility?.let { field(RULEEVALUATIONVISIBILITY_DESCRIPTOR, it.value) }
    }
}

private val EVALUATIONMODE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EvaluationMode"))

private val RULEEVALUATIONVISIBILITY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RuleEvaluationVisibility"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigRulesFilters"))
    field(EVALUATIONMODE_DESCRIPTOR)
    field(RULEEVALUATIONVISIBILITY_DESCRIPTOR)
}
