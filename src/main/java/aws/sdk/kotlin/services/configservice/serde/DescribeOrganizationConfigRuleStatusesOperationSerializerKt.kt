/*
 * Encodes a DescribeOrganizationConfigRuleStatuses request as a CBOR map body. Three field
 * descriptors give each map key and its value kind, and OBJ_DESCRIPTOR groups them under the
 * request's struct name. The function walks the request, writes each property that is set through
 * its descriptor, and then turns the serializer's buffer into an HTTP body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesRequest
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
    trait(CborSerialName("DescribeOrganizationConfigRuleStatusesRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULENAMES_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun serializeDescribeOrganizationConfigRuleStatusesOperationBody(context: ExecutionContext, input: DescribeOrganizationConfigRuleStatusesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so an unset Limit writes no key at all rather than a CBOR
        // null. A request with all three properties unset serializes as an empty map.
        input.limit?.also { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.organizationConfigRuleNames?.also {
            listField(ORGANIZATIONCONFIGRULENAMES_DESCRIPTOR) {
                // Each rule name is written as a CBOR string in list order, and an empty list
                // still emits the key with zero elements.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
