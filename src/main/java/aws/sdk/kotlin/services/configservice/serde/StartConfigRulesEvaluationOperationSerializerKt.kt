/*
 * Encodes a StartConfigRulesEvaluation request into a CBOR body. The object descriptor names the
 * struct and its single list field, and the body function walks the request through a fresh
 * CborSerializer before turning it into an HttpBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartConfigRulesEvaluationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGRULENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigRuleNames"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartConfigRulesEvaluationRequest"))
    field(CONFIGRULENAMES_DESCRIPTOR)
}

internal fun serializeStartConfigRulesEvaluationOperationBody(context: ExecutionContext, input: StartConfigRulesEvaluationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name list leaves the ConfigRuleNames key out, but an empty list is still written.
        // For example, ["a", "b"] becomes a two-element list of strings.
        input.configRuleNames?.let { it ->
            listField(CONFIGRULENAMES_DESCRIPTOR) {
                it.forEach { el ->
                    serializeString(el)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
