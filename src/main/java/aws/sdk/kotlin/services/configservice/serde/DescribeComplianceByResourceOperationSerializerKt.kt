/*
 * Encodes a DescribeComplianceByResourceRequest as a CBOR map. Each of the five properties has a
 * descriptor that names its key. serializeStruct writes only the non-null properties, in the order
 * the checks appear, and the finished bytes become the HTTP body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COMPLIANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ComplianceTypes"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeComplianceByResourceRequest"))
    field(COMPLIANCETYPES_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}
internal fun serializeDescribeComplianceByResourceOperationBody(context: ExecutionContext, input: DescribeComplianceByResourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.complianceTypes != null) {
            // An empty complianceTypes list is still sent as an empty array; only null leaves the
            // key out.
            listField(COMPLIANCETYPES_DESCRIPTOR) {
                for (s in input.complianceTypes) {
                    this.serializeString(s.value)
                }
            }
        }
        // Only null is tested, so a limit of 0 is still written as the Limit key with the value 0.
        if (input.limit != null) {
            field(LIMIT_DESCRIPTOR, input.limit!!)
        }

        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken!!)
        }

        // No check ties ResourceId to ResourceType, so either, both or neither may be sent.
        if (input.resourceId != null) {
            field(RESOURCEID_DESCRIPTOR, input.resourceId!!)
        }

        if (input.resourceType != null) {
            field(RESOURCETYPE_DESCRIPTOR, input.resourceType!!)
        }

    }
    return serializer.toHttpBody()
}
