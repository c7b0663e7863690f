/*
 * Builds the HTTP request for GetComplianceDetailsByConfigRule: a POST to the operation path with
 * the request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetComplianceDetailsByConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * serialize sets the POST method and operation path, then fills the body through
 * serializeGetComplianceDetailsByConfigRuleOperationBody. That function writes each non-null
 * request property under the key from its descriptor in OBJ_DESCRIPTOR. Unlike the scalar fields,
 * ComplianceTypes is a list whose enum elements are each encoded as their string value.
 */
internal class GetComplianceDetailsByConfigRuleOperationSerializer : HttpSerializer.NonStreaming<GetComplianceDetailsByConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: GetComplianceDetailsByConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetComplianceDetailsByConfigRule"
        builder.body = serializeGetComplianceDetailsByConfigRuleOperationBody(context, input)
        // Content-Type is added only if the builder has none yet; a header set earlier stays.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * This field is declared as SerialKind.List, so listField opens a CBOR array under the
 * ComplianceTypes key.
 */
private val COMPLIANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ComplianceTypes"))
private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetComplianceDetailsByConfigRuleRequest"))
    field(COMPLIANCETYPES_DESCRIPTOR)
    field(CONFIGRULENAME_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeGetComplianceDetailsByConfigRuleOperationBody(context: ExecutionContext, input: GetComplianceDetailsByConfigRuleRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is omitted, while an empty list is still written as an empty array. Each
        // element goes out as its value string, in list order.
        input.complianceTypes?.let { listField(COMPLIANCETYPES_DESCRIPTOR) { for (el in it) serializeString(el.value) } }
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        // limit is written as a CBOR integer; a null limit leaves the key out rather than sending
        // zero.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
