/*
 * Encodes a DescribeConfigRuleEvaluationStatus request as a CBOR map, writing only the fields that
 * are set, keyed by the names in the private descriptors.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigRuleEvaluationStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeConfigRuleEvaluationStatusOperationBody(context: ExecutionContext, input: DescribeConfigRuleEvaluationStatusRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is omitted; an empty list is still written as an empty ConfigRuleNames
        // array, and each name is written in order as a string.
        input.configRuleNames?.let { names ->
            listField(CONFIGRULENAMES_DESCRIPTOR) {
                for (el0 in names) {
                    serializeString(el0)
                }
            }
        }
        // Limit and NextToken are likewise left out when null; for example, limit = 25 with no
        // token gives a map holding just ConfigRuleNames (if set) and Limit.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

private val CONFIGRULENAMES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigRuleNames"))

private val LIMIT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConfigRuleEvaluationStatusRequest"))
    field(CONFIGRULENAMES_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
