/*
 * Encodes a DescribeComplianceByConfigRuleRequest as a CBOR map for the request body. The field
 * descriptors name the map keys and the object descriptor groups them. serializeStruct then writes
 * each non-null field under its key, and the finished bytes are wrapped as an HTTP body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COMPLIANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ComplianceTypes"))
private val CONFIGRULENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConfigRuleNames"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeComplianceByConfigRuleRequest"))
    field(COMPLIANCETYPES_DESCRIPTOR)
    field(CONFIGRULENAMES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
internal fun serializeDescribeComplianceByConfigRuleOperationBody(context: ExecutionContext, input: DescribeComplianceByConfigRuleRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the map entirely, but an empty list is still written as
        // an empty array, so the service sees the two cases differently.
        if (input.complianceTypes != null) {
            listField(COMPLIANCETYPES_DESCRIPTOR) {
                for (s in input.complianceTypes) {
                    // Each compliance type is written as its string value, not as an enum object.
                    this.serializeString(s.value)
                }
            }
        }
        if (input.configRuleNames != null) {
            listField(CONFIGRULENAMES_DESCRIPTOR) {
                for (s in input.configRuleNames) {
                    this.serializeString(s)
                }
            }
        }
        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken!!)
        }

    }
    // This runs only after the struct block has closed, so the map is complete when it becomes the
    // body.
    return serializer.toHttpBody()
}
