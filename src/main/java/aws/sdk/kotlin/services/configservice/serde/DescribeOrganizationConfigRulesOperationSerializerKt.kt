/*
 * Turns a DescribeOrganizationConfigRules request into a CBOR-encoded HTTP body for the operation
 * serializer. The descriptors for Limit, NextToken and OrganizationConfigRuleNames give each CBOR
 * key and value kind, and the object descriptor names the struct. Serialization writes only the
 * properties that are set.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val ORGANIZATIONCONFIGRULENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationConfigRuleNames"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeOrganizationConfigRulesRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULENAMES_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun serializeDescribeOrganizationConfigRulesOperationBody(context: ExecutionContext, input: DescribeOrganizationConfigRulesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Limit is written as an integer entry when it is present. For example, a limit of 50 with
        // no NextToken yields a Limit entry of 50 and no NextToken key.
        input.limit?.also { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.organizationConfigRuleNames?.also {
            listField(ORGANIZATIONCONFIGRULENAMES_DESCRIPTOR) {
                // Names are written as CBOR strings in the same order as the input list.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
